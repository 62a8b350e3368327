/*
 * Passes a failed card-member query to the activity's handler6.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class OrdersErrorCallback implements ErrorCallback {
	final GcardAllocationCardListThread owner;

	OrdersErrorCallback(GcardAllocationCardListThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onFailure(int errorCode, String message) {
		// The server code becomes what, so the handler's branch is chosen by that code.
		owner.owner.handler6.sendMessage(owner.owner.handler6.obtainMessage(
				errorCode, message));
	}

	@Override
	public final void onException(Exception ex) {
		// Exceptions are posted under code 3 with the exception as obj.
		owner.owner.handler6.sendMessage(owner.owner.handler6.obtainMessage(3,
				ex));
	}
}
