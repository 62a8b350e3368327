/*
 * Handles the order list's pull gestures: pulling up asks for the next page and pulling down
 * reloads page one, each on its own thread and only after a network check. It sets the dialog's
 * pageNo and loadingMore before starting the thread, because the thread reads the page number and
 * the handler reads loadingMore to choose between appending and replacing.
 */
package cn.com.belrilio.gasapp;

import android.content.res.Resources;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView;

final class OrderListListener implements XListView.IXListViewListener {
	final OrderQueryDialog2 dialog;

	OrderListListener(OrderQueryDialog2 dialog) {
		this.dialog = dialog;
	}

	public final void onLoadMore() {
		// The page is advanced before the thread starts because the thread reads pageNo; from page
		// 1 the request is for "2".
		dialog.pageNo++;
		dialog.loadingMore = true;
		if (NetworkUtils.isNetworkAvailable(dialog.context)) {
			new OrderLoadMoreThread(this).start();
		} else {
			// Without a network the increment is undone, so the next attempt asks for the same
			// page again.
			dialog.pageNo--;
			Resources res = dialog.context.getResources();
			String info = res.getString(R.string.net_no);
			String btn = res.getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(dialog.context, info, btn);
			dialog.orderList.stopLoadMore();
		}
	}

	public final void onRefresh() {
		boolean netAvailable = NetworkUtils.isNetworkAvailable(dialog.context);
		dialog.pageNo = 1;
		dialog.loadingMore = false;
		if (netAvailable) {
			new OrderRefreshThread2(this).start();
		} else {
			Resources res = dialog.context.getResources();
			String info = res.getString(R.string.net_no);
			String btn = res.getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(dialog.context, info, btn);
			dialog.orderList.stopRefresh();
		}
	}
}
