/*
 * Posts the result of OrderLoadThread's query to the query dialog's handler as message 300, which
 * OrderQueryHandler casts to a List of orders.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class OrderLoadSuccessCallback implements ResultCallback {
	private final OrderLoadThread owner;

	OrderLoadSuccessCallback(OrderLoadThread regThread) {
		this.owner = regThread;

	}

	@Override
	public void onResult(Object result) {
		owner.dialog.handler.sendMessage(owner.dialog.handler.obtainMessage(
				300, result));

	}

}
