/*
 * Handles a pull-down on the card list: it ends the header refresh at once with an updated-at
 * label in local time, then asks the page to load the cards again.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;

import java.util.Date;

/** 下拉刷新页头监听器 */
final class PageHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {
    final CardManageDialog page;

    PageHeaderRefreshListener(CardManageDialog cardManageDialog) {
        this.page = cardManageDialog;
    }

    @Override
	public final void onHeaderRefresh(PullToRefreshView view) {
		page.refreshView
				.onHeaderRefreshComplete("更新于:" + new Date().toLocaleString());
		page.loadCards();
	}
}
