/*
 * When the pull list asks for more items, starts a product reload through the transfer dialog's
 * loadProducts.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.WaterListPullRefreshListView.OnLoadMoreListener;

final class LoadMoreListener implements OnLoadMoreListener {

	final WaterCardTransferDialog dialog;

	LoadMoreListener(WaterCardTransferDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onLoadMore() {
		this.dialog.loadProducts();
	}
}
