/*
 * Reloads the order list from the first page when it is pulled down, and shows an alert if the
 * network is down.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.Date;

final class HeaderRefreshListener10 implements OnHeaderRefreshListener {
	final GcardAllocationOrderActivity owner;

	HeaderRefreshListener10(GcardAllocationOrderActivity owner) {
		this.owner = owner;
	}

	public final void onHeaderRefresh(PullToRefreshView view) {
		// When offline the list is not touched: only an alert is shown and the header closes.
		if (!NetworkUtils.isNetworkAvailable(owner.context7)) {
			String message = owner.context7.getResources().getString(
					R.string.net_no);
			String button1 = owner.context7.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context7, message, button1);
			owner.refreshView.onHeaderRefreshComplete();
		} else {

			// The header closes with an update time in the default locale's format.
			owner.refreshView.onHeaderRefreshComplete("更新于:"
					+ new Date().toLocaleString());
			// Page 0 makes FetchOrdersThread clear requestHelper's value first, so the search
			// starts fresh.
			owner.pageIndex = 0;
			owner.searchOrders();
		}
	}
}
