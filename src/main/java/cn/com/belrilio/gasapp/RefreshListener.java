/*
 * On pull to refresh, starts a product reload and marks the refresh complete at once, without
 * waiting for the reload's result.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.WaterListPullRefreshListView.OnRefreshListener;

final class RefreshListener implements OnRefreshListener {
	final WaterCardTransferDialog dialog;

	RefreshListener(WaterCardTransferDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onRefresh() {
		this.dialog.loadProducts();
		this.dialog.listView.onRefreshComplete();
	}
}
