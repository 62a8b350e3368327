/*
 * Install-button listener that opens the package at UpdateDownloader.apkPath as a file URI with
 * the Android package MIME type, so the system installer is offered. FLAG_ACTIVITY_NEW_TASK lets
 * it start from a non-Activity context.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class InstallClickListener implements View.OnClickListener {

	private final Context context;

	InstallClickListener(final Context context) {
		this.context = context;
	}

	public final void onClick(final View v) {
		Intent installIntent = new Intent();
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.setAction("android.intent.action.VIEW");
		installIntent.setDataAndType(Uri.parse("file://"
				+ UpdateDownloader.apkPath),
				"application/vnd.android.package-archive");
		this.context.startActivity(installIntent);
	}

}
