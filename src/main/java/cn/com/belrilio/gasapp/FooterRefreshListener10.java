/*
 * Loads the next page when the order list is pulled up, and shows an alert if the network is down.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;

final class FooterRefreshListener10 implements OnFooterRefreshListener {
	final GcardAllocationOrderActivity owner;

	FooterRefreshListener10(GcardAllocationOrderActivity owner) {
		this.owner = owner;
	}

	public final void onFooterRefresh(PullToRefreshView view) {

		// When offline the list is not touched: only an alert is shown and the footer closes.
		if (!NetworkUtils.isNetworkAvailable(owner.context7)) {
			String message = owner.context7.getResources().getString(
					R.string.net_no);
			String button1 = owner.context7.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context7, message, button1);
			owner.refreshView.onFooterRefreshComplete();
		} else {

			// The footer is closed before the search starts, so no spinner stays on while it runs.
			owner.refreshView.onFooterRefreshComplete();
			// Page 1 tells FetchOrdersThread to keep requestHelper's value and OrderListHandler to
			// treat the result as a following page.
			owner.pageIndex = 1;
			owner.searchOrders();
		}
	}
}
