/*
 * Handles a pull-up on the card list by ending the footer refresh on the page's refreshView at
 * once; no further cards are loaded.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;

/** 页脚刷新监听器 */
final class PageFooterRefreshListener implements PullToRefreshView.OnFooterRefreshListener {
	final CardManageDialog page;

	PageFooterRefreshListener(CardManageDialog cardManageDialog) {
		this.page = cardManageDialog;
	}

	@Override
	public final void onFooterRefresh(PullToRefreshView view) {
		page.refreshView.onFooterRefreshComplete();
	}
}
