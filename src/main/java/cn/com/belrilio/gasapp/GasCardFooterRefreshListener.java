/*
 * Handles a pull on the card list's footer by asking for the next page. After a network check it
 * marks the owning OrderListDialog as refreshing, advances its page number and starts
 * GasCardPageLoadThread, whose callbacks post the result to the dialog's handler. Without a
 * network the footer spinner is closed and an alert is shown, and the page number stays as it was.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;

final class GasCardFooterRefreshListener implements
		PullToRefreshView.OnFooterRefreshListener {
	final OrderListDialog owner;

	GasCardFooterRefreshListener(OrderListDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onFooterRefresh(PullToRefreshView refreshView) {
		if (!NetworkUtils.isNetworkAvailable(this.owner.context)) {
			this.owner.refreshView.onFooterRefreshComplete();
			String message = this.owner.context.getResources().getString(
					R.string.net_no);
			String buttonText = this.owner.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(this.owner.context, message, buttonText);
			return;
		}
		// refreshing tells the handler to append the page to loadedOrders instead of replacing
		// them. The thread reads pageNumber, so both must be set before it starts; for example,
		// page 1 becomes 2 here.
		this.owner.refreshing = true;
		this.owner.pageNumber = (1 + this.owner.pageNumber);
		this.owner.refreshView.onFooterRefreshComplete();
		if (!NetworkUtils.isNetworkAvailable(this.owner.context)) {
			String message = this.owner.context.getResources().getString(
					R.string.net_no);
			String buttonText = this.owner.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(this.owner.context, message, buttonText);
			return;
		}
		new GasCardPageLoadThread(this).start();
	}
}
