/*
 * Pull-to-refresh callback for the order list that reloads nothing and only ends the list's
 * refresh state at once.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.WaterListPullRefreshListView;

final class OrderRefreshListener implements WaterListPullRefreshListView.OnRefreshListener
{
	final WaterOrderDialog owner;

	OrderRefreshListener(WaterOrderDialog owner) {
		this.owner = owner;
	}
	@Override
	public final void onRefresh() {
	 
		owner. listView.onRefreshComplete();
	}
    
}
