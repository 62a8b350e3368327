/*
 * On click, starts a thread running ClearCacheRunnable, which posts message 1 to the activity's
 * main handler, and dismisses the dialog at once without waiting for that thread.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class ClearCacheClickListener implements View.OnClickListener {
	final SHAActivity activity;
	private final Dialog dialog;

	ClearCacheClickListener(SHAActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		Thread th = new Thread(new ClearCacheRunnable(this));
		th.start();
		dialog.dismiss();
	}
}
