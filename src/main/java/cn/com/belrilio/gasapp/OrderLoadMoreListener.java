/*
 * Load-more callback for the order list that fetches nothing and only ends the list's load-more
 * state at once.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.WaterListPullRefreshListView;

final class OrderLoadMoreListener implements WaterListPullRefreshListView.OnLoadMoreListener
{
	final WaterOrderDialog owner;

	OrderLoadMoreListener(WaterOrderDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onLoadMore() { 
		owner. listView.onLoadMoreComplete();
	}
}
