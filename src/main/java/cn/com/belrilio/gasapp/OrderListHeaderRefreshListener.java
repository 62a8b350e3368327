/*
 * Handles a pull-down on the order list. It resets the dialog's paging to the first page and
 * completes the header refresh. When the network is available it starts GasCardLoadThread to fetch
 * again; otherwise it shows a no-network alert.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.Date;

final class OrderListHeaderRefreshListener implements OnHeaderRefreshListener {
	final OrderListDialog orDialog;

	OrderListHeaderRefreshListener(OrderListDialog orderListDialog) {
		this.orDialog = orderListDialog;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// First page and zero rows, so the reload starts from scratch.
		orDialog.pageNumber = 1;
		orDialog.itemCount = 0;
		boolean networkAvailable = NetworkUtils.isNetworkAvailable(orDialog.context);
		orDialog.refreshing = false;
		if (!networkAvailable) {
			String dialogTitle = orDialog.context.getResources().getString(
					R.string.net_no);
			String dialogBtn = orDialog.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(orDialog.context, dialogTitle,
					dialogBtn);
			// Without network, the header is completed with no label. The other branch passes an
			// "updated at" label with the current time.
			orDialog.refreshView.onHeaderRefreshComplete();
		} else {
			orDialog.refreshView.onHeaderRefreshComplete("更新于:"
					+ new Date().toLocaleString());
			// The network is checked a second time after the header completes. The load thread
			// starts only if the network is still up.
			if (!NetworkUtils.isNetworkAvailable(orDialog.context)) {
				String dialogTitle = orDialog.context.getResources().getString(
						R.string.net_no);
				String dialogBtn = orDialog.context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(orDialog.context, dialogTitle,
						dialogBtn);
			} else {
				new GasCardLoadThread(this).start();
			}
		}
	}
}
