/*
 * Relays OrderQueryThread errors to the query dialog's handler. Failures keep their server code
 * and message; exceptions become message 302 carrying the Exception, which the handler shows as a
 * toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class OrderQueryErrorCallback implements ErrorCallback {
	private final OrderQueryThread owner;

	OrderQueryErrorCallback(OrderQueryThread qlControlThread) {
		this.owner = qlControlThread;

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
