/*
 * Reloads the first page of orders off the main thread with the filter fields stored in the order
 * dialog, and reports through the refresh callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class OrderRefreshThread2 extends Thread {
	final OrderListListener listener;

	OrderRefreshThread2(OrderListListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		super.run();
		OrderRefreshCallback callBack = new OrderRefreshCallback(this);
		OrderRefreshErrorCallback errorCallBack = new OrderRefreshErrorCallback(this);
		String startDate = listener.dialog.startDate;
		String endDate = listener.dialog.endDate;
		String orderNumber = listener.dialog.orderNumber;
		String orderState = listener.dialog.orderState;
		// onRefresh set pageNo to 1 before starting this thread, so the request is for page "1".
		GasCardApi.queryWaterOrders(callBack, errorCallBack, startDate, endDate, orderNumber, orderState,listener.dialog.pageNo + "");
	}
}
