/*
 * Turns the update threads' message codes into view changes on the dialog, and starts the package
 * installer when a download finishes. It runs on the handler's thread, so it can change views that
 * the worker threads do not touch. The check outcome toggles the notice, no-update and error
 * lines, while the download codes drive the progress bar or the error line.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

final class UpdateHandler extends Handler {
	final UpdateDialog dialog;

	UpdateHandler(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	// 0: update available, 4: up to date, 5: check failed, 1: progress, 2: download complete, 3: download failed
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			// The first literal "?" in app_update_info is replaced by the latest version; the
			// pattern is escaped because "?" is a regex quantifier.
			String info = dialog.context.getString(R.string.app_update_info).replaceFirst("\\?", dialog.latestVersion);
			dialog.versionButton.setText(info);
			dialog.progressLoad.setVisibility(View.INVISIBLE);
			dialog.lineNotice.setVisibility(View.VISIBLE);
			dialog.lineNo.setVisibility(View.INVISIBLE);
		} else if (msg.what == 4) {
			dialog.progressLoad.setVisibility(View.INVISIBLE);
			dialog.lineNo.setVisibility(View.VISIBLE);
			dialog.lineNotice.setVisibility(View.INVISIBLE);
		} else if (msg.what == 5) {
			dialog.progressLoad.setVisibility(View.INVISIBLE);
			dialog.lineErr.setVisibility(View.VISIBLE);
			dialog.lineNo.setVisibility(View.INVISIBLE);
			dialog.lineNotice.setVisibility(View.INVISIBLE);
		} else if (msg.what == 1) {
			// Integer percentage: 5120 of 10240 bytes gives 5120*100/10240 = 50, which is shown as
			// "50%".
			int i = dialog.downloadedSize * 100 / dialog.totalSize;
			dialog.downProgressText.setText(new StringBuilder(String.valueOf(i)).append("%").toString());
			dialog.downProgress.setMax(100);
			dialog.downProgress.setProgress(i);
		} else if (msg.what == 2) {
			Intent intent = new Intent();
			// NEW_TASK lets the installer start even when the context is not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			// The installer opens the saved APK through a file URI with the package-archive MIME
			// type.
			intent.setDataAndType(Uri.parse("file://" + dialog.apkPath), "application/vnd.android.package-archive");
			dialog.context.startActivity(intent);
		} else if (msg.what == 3) {
			// a failed download shows the error line
			dialog.downProgress.setVisibility(View.INVISIBLE);
			dialog.downProgressText.setVisibility(View.INVISIBLE);
			dialog.progressLoad.setVisibility(View.INVISIBLE);
			dialog.lineErr.setVisibility(View.VISIBLE);
			dialog.lineNo.setVisibility(View.INVISIBLE);
			dialog.lineNotice.setVisibility(View.INVISIBLE);
		}
		super.handleMessage(msg);
	}
}
