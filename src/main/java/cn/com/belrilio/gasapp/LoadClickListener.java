/*
 * Starts loading the member's cards on a button click. A throttled click does nothing, and with no
 * network an alert shows the net_no text with a btn_ok button instead.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

final class LoadClickListener implements View.OnClickListener {
	final BillDetailActivity activity;

	LoadClickListener(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!ClickThrottle.isClickTooSoon2s()) {
			if (!NetworkUtils.isNetworkAvailable(activity.context3)) {
				String netNo = activity.context3.getResources().getString(
						R.string.net_no);
				String btnOk = activity.context3.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(activity.context3, netNo, btnOk);
			} else {
				// The result and any failure reach handler3 only through LoadThread's callbacks.
				new LoadThread(this).start();
			}
		}
	}
}
