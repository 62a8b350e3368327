/*
 * Restarts the order search from page 0.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

/**
 * 刷新页面的处理
 */
final class ResetListClickListener implements View.OnClickListener {
	final GcardAllocationOrderActivity owner;

	ResetListClickListener(GcardAllocationOrderActivity owner) {
		this.owner = owner;
	}

	/**
	 * 根据搜索条件到订单列表查询用户符合条件的订单
	 * */
	public final void onClick(View v) {
		owner.pageIndex = 0;
		// The old rows are removed first, so the results of page 0 are not added under them.
		owner.orderListLayout.removeAllViews();
		owner.searchOrders();
	}
}
