/*
 * Fetches the next page of orders off the main thread, using the filter fields stored in the order
 * dialog and its current pageNo, and hands the outcome to the two callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class OrderLoadMoreThread extends Thread {
	final OrderListListener listener;

	OrderLoadMoreThread(OrderListListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		super.run();
		OrderLoadMoreCallback callBack = new OrderLoadMoreCallback(this);
		OrderLoadMoreErrorCallback errorCallBack = new OrderLoadMoreErrorCallback(this);
		String startDate = listener.dialog.startDate;
		String endDate = listener.dialog.endDate;
		String orderNumber = listener.dialog.orderNumber;
		String orderState = listener.dialog.orderState;
		// pageNo is turned into a string for the call; OrderListListener has already advanced it,
		// so this is the page after the last one shown.
		GasCardApi.queryWaterOrders(callBack, errorCallBack, startDate, endDate, orderNumber, orderState,listener.dialog.pageNo + "");
	}
}
