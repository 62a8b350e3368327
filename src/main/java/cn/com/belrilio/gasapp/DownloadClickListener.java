/*
 * Starts the APK download from UpdateDialog's yes button, but only after a network check; with no
 * network it shows an alert and the dialog stays on its notice line.
 */
package cn.com.belrilio.gasapp;

import android.content.res.Resources;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class DownloadClickListener implements View.OnClickListener {
	final UpdateDialog dialog;

	DownloadClickListener(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// The notice line is swapped for the download line before the thread starts, so progress
		// messages from DownloadThread land on views that are already visible.
		if (NetworkUtils.isNetworkAvailable(dialog.context)) {
			dialog.lineDown.setVisibility(View.VISIBLE);
			dialog.lineNotice.setVisibility(View.INVISIBLE);
			new DownloadThread(this).start();
		} else {
			Resources res = dialog.context.getResources();
			String info = res.getString(R.string.net_no);
			String btn = res.getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(dialog.context, info, btn);
		}
	}

}
