/*
 * Header pull listener for the card list. It closes the header refresh with a time stamp and then,
 * if online, starts CardListRefreshThread, whose reply arrives as what=11 like a normal load.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.Date;

final class CardListHeaderRefreshListener implements
		PullToRefreshView.OnHeaderRefreshListener {
	final CardListDialog dialog;

	CardListHeaderRefreshListener(final CardListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onHeaderRefresh(PullToRefreshView view) {
		// The header is closed before the network check and before any data returns, so the time
		// stamp shows when the pull happened, not when the list arrived.
		dialog.refreshView.onHeaderRefreshComplete("更新于:"
				+ new Date().toLocaleString());
		boolean networkAvailable = NetworkUtils
				.isNetworkAvailable(dialog.context);
		if (!networkAvailable) {
			String prompt = dialog.context.getResources().getString(
					R.string.net_no);
			String okButtonLabel = dialog.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(
					dialog.context, prompt, okButtonLabel);
			return;
		}
		new CardListRefreshThread(this).start();
	}
}
