/*
 * Drives the pull-to-refresh and load-more gestures of the ReservationListDialog's XListView. A
 * refresh with no network shows the net_no alert. Otherwise it starts a ListRefreshThread, which
 * re-queries appointment orders using the dialog's time range and page number.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

final class ListRefreshListener implements XListView.IXListViewListener {
	final ReservationListDialog owner;

	ListRefreshListener(final ReservationListDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onRefresh() {
		// The header closes at once, as nothing reports the refresh's result back.
		owner.listView.stopRefresh();
		if (!NetworkUtils.isNetworkAvailable(owner.context)) {
			String msg = owner.context.getResources().getString(R.string.net_no);
			String ok = owner.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context, msg, ok);
			return;
		}

		new ListRefreshThread(this).start();
	}

	@Override
	public final void onLoadMore() {
		// Load-more only closes the footer and fetches no further page.
		owner.listView.stopLoadMore();
	}
}
