/*
 * On a pull-down, marks the header refresh done with the current locale time after an "updated at"
 * prefix, then reloads the screen through initTabs.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;

import java.util.Date;

final class HeaderRefreshListener7 implements PullToRefreshView.OnHeaderRefreshListener {
	final BillDetailActivity activity;

	HeaderRefreshListener7(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onHeaderRefresh(PullToRefreshView view) {
		view.onHeaderRefreshComplete("更新于:" + new Date().toLocaleString());
		this.activity.initTabs();
	}
}
