/*
 * Pull-up footer refresh for the order details list. When offline it alerts and ends the refresh.
 * When online it ends the footer animation, shows the loading view and starts FooterRefreshThread;
 * OrderDetailsHandler2 hides the loading view once the result arrives.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.widget.PullToRefreshView;

final class FooterRefreshListener implements
		PullToRefreshView.OnFooterRefreshListener {
	final Prepaid_Card_Order_Query_Details_Activity activity;

	FooterRefreshListener(Prepaid_Card_Order_Query_Details_Activity activity1) {
		activity = activity1;
	}

	@Override
	public final void onFooterRefresh(PullToRefreshView pulltorefreshview) {
		boolean check = cn.com.belrilio.util.NetworkUtils
				.isNetworkAvailable(activity.context);
		if (!check) {
			String msg1 = activity.context.getResources().getString(
					R.string.net_no);
			String positiveText = activity.context.getResources().getString(
					R.string.btn_ok);
			cn.com.belrilio.util.AlertDialogs.showAlertForContext(
					activity.context, msg1, positiveText);
			// The footer is completed on both branches; otherwise the refresh indicator would stay
			// visible.
			activity.refreshView.onFooterRefreshComplete();
		} else {

			// Completed before the fetch starts, so progress is shown by loadingView rather than
			// the footer.
			activity.refreshView.onFooterRefreshComplete();

			activity.loadingView.setVisibility(View.VISIBLE);

			Thread thread = new FooterRefreshThread(
					FooterRefreshListener.this);
			thread.start();
		}
	}
}
