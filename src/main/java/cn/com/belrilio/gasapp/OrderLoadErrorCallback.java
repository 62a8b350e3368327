/*
 * Forwards OrderLoadThread errors to the query dialog's handler. A failure posts its own code with
 * the message string; an exception posts code 302 with the Exception object.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class OrderLoadErrorCallback implements ErrorCallback {
	private final OrderLoadThread owner;

	OrderLoadErrorCallback(OrderLoadThread regThread) {
		this.owner = regThread;

	}

	@Override
	public void onFailure(int code, String errorMessage) {
		owner.dialog.handler.sendMessage(owner.dialog.handler.obtainMessage(
				code, errorMessage));
	}

	@Override
	public void onException(Exception e) {
		owner.dialog.handler.sendMessage(owner.dialog.handler.obtainMessage(
				302, e));
	}

}
