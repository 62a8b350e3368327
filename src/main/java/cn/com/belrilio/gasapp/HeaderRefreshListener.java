/*
 * Pull-down header refresh for the order details list. When offline it alerts and ends the
 * refresh. When online it closes the header with an update-time label, shows the loading view and
 * starts HeaderRefreshThread, whose result reaches the activity's handler.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.widget.PullToRefreshView;

import java.util.Date;

final class HeaderRefreshListener implements
		PullToRefreshView.OnHeaderRefreshListener {
	final Prepaid_Card_Order_Query_Details_Activity activity;

	HeaderRefreshListener(Prepaid_Card_Order_Query_Details_Activity activity1) {
		activity = activity1;
	}

	@Override
	public final void onHeaderRefresh(PullToRefreshView pulltorefreshview) {
		boolean check = cn.com.belrilio.util.NetworkUtils
				.isNetworkAvailable(activity.context);
		if (!check) {
			String msg1 = activity.context.getResources().getString(
					R.string.net_no);
			String positiveText = activity.context.getResources().getString(
					R.string.btn_ok);
			cn.com.belrilio.util.AlertDialogs.showAlertForContext(
					activity.context, msg1, positiveText);
			// The header is completed on the offline branch too, so the pull indicator never stays
			// open.
			activity.refreshView.onHeaderRefreshComplete();
		} else {
			Date date = new Date();
			// The label is "updated at" followed by the current time in the device locale's
			// format.
			String s = (new StringBuilder("更新于:")).append(
					date.toLocaleString()).toString();
			// The label is set when the refresh starts, before any data arrives.
			activity.refreshView.onHeaderRefreshComplete(s);

			// 显示progress
			activity.loadingView.setVisibility(View.VISIBLE);
			// The network call runs off the main thread; OrderDetailsHandler2 hides loadingView
			// when it answers.
			Thread thread = new HeaderRefreshThread(
					HeaderRefreshListener.this);
			thread.start();

		}
	}
}
