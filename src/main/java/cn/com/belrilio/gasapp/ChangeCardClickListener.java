/*
 * Opens the member card chooser from the change-card link. The throttle is checked first, so a
 * click that comes too soon is ignored even when offline. Offline clicks show an alert, and online
 * clicks start ChangeCardThread.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

final class ChangeCardClickListener implements View.OnClickListener {
	ChangeCardClickListener(AllocationDialog parent) {
		this.dialog = parent;
	}

	final AllocationDialog dialog;

	@Override
	public void onClick(View v) {
		if (!(ClickThrottle.isClickTooSoon2s())) {
			if (!NetworkUtils.isNetworkAvailable(this.dialog.context)) {
				String msgText = this.dialog.context.getResources().getString(R.string.net_no);
				String title = this.dialog.context.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(this.dialog.context, msgText, title);
			} else{
				new ChangeCardThread(this).start();
			}
		}
	}
}
