/*
 * Opens the detail dialog for one allocation order.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.model.AllocationOrder;

/**
 * 显示分配订单详情
 */
final class ShowCardDetailClickListener implements View.OnClickListener {
	final GcardAllocationOrderActivity owner;
	/**
	 * Each row's listener holds its own order, fixed when the listener is created.
	 */
	private final AllocationOrder order;

	ShowCardDetailClickListener(GcardAllocationOrderActivity owner,
			AllocationOrder order) {
		this.owner = owner;
		this.order = order;
	}

	/**
	 * 弹出订单对话框
	 * */
	public final void onClick(View v) {
		new AllocationDetailDialog(owner.context7, this.order).show();
	}
}
