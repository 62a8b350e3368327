/*
 * Reload listener for YfpSearchMinxiDialog. With no network it only shows the no-network alert.
 * Otherwise it zeroes the dialog's five counters and starts MinxiReloadThread, which posts to the
 * dialog's handler20.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class ReloadListener implements
		View.OnClickListener {
	final YfpSearchMinxiDialog dialog;
	
	ReloadListener(YfpSearchMinxiDialog yfpSearchMinxiDialog) {
		this.dialog = yfpSearchMinxiDialog;
	}

	@Override
	public final void onClick(View view) {
		if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
			String sorry = dialog.context.getResources()
					.getString(R.string.net_no);
			String confirm = dialog.context.getResources()
					.getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(dialog.context, sorry, confirm);
			return;
		} else {
			// The counters are zeroed here on the UI thread before the thread starts, so they
			// already read 0 when handler20 gets its message.
			dialog.loadedCountA = 0L;
			dialog.loadedCountB = 0L;
			dialog.totalCountA = 0L;
			dialog.totalCountB = 0L;
			dialog.loadedCountC = 0L;
			new MinxiReloadThread(this).start();
		}
	}
}
