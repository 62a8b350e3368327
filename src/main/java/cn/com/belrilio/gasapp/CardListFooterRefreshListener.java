/*
 * Footer pull listener for the card list that ends the footer refresh state at once; no further
 * cards are requested, so pulling up only resets the footer.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;

final class CardListFooterRefreshListener implements
		PullToRefreshView.OnFooterRefreshListener {
	final CardListDialog dialog;

	CardListFooterRefreshListener(final CardListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onFooterRefresh(PullToRefreshView view) {
		dialog.refreshView.onFooterRefreshComplete();
	}
}
