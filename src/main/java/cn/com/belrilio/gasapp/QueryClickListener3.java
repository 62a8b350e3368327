/*
 * Starts a new bill query. After confirming the network, it zeroes the five running totals and has
 * QueryThread7 signal handler3.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class QueryClickListener3 implements View.OnClickListener {
	final BillDetailActivity activity;

	QueryClickListener3(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// This button has no click throttle, unlike the picker and load buttons.
		if (!NetworkUtils.isNetworkAvailable(activity.context3)) {
			String netNo = activity.context3.getResources().getString(
					R.string.net_no);
			String btnOk = activity.context3.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.context3, netNo, btnOk);
		} else {
			// The totals are cleared here on the UI thread before the thread starts, so they are
			// already zero when handler3 gets message 0.
			activity.sumCharge = 0;
			activity.sumWithdraw = 0;
			activity.sumRefuelCount = 0;
			activity.sumPurchase = 0;
			activity.sumBonus = 0;
			new QueryThread7(this).start();
		}
	}
}
