/*
 * Retry-button listener for the update dialog. It calls SHAActivity.showWithNetworkCheck with the
 * same context, version, URL and description used before, then dismisses the dialog that
 * UpdateDownloader.showUpdateDialog created alongside it.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class RetryClickListener2 implements View.OnClickListener {

	private final Context context;
	private final String versionCode;
	private final String url;
	private final String apkContent;
	private final Dialog dialog;

	RetryClickListener2(final Context context, final String versionCode,
			final String url, final String apkContent, final Dialog dialog) {
		this.context = context;
		this.versionCode = versionCode;
		this.url = url;
		this.apkContent = apkContent;
		this.dialog = dialog;
	}

	public final void onClick(final View v) {
		SHAActivity.showWithNetworkCheck(this.context, this.versionCode,
				this.url, this.apkContent);
		this.dialog.dismiss();
	}

}
