/*
 * Forwards gas-card API failures to the handler reached through owner.owner.owner, so the UI
 * reacts on that handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

/**
 * 接口调用失败的回调
 */
final class AllocationCallback implements ErrorCallback {
	final ActivationPhoneCodeThread owner;

	AllocationCallback(ActivationPhoneCodeThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onFailure(int errorCode, String message) {
		// The server's error code becomes the message what, and its text becomes obj.
		owner.owner.owner.handler.sendMessage(owner.owner.owner.handler
				.obtainMessage(errorCode, message));
		
	}

	@Override
	public final void onException(Exception ex) {
		// Exceptions always go out as what 44, with the exception as obj.
		owner.owner.owner.handler.sendMessage(owner.owner.owner.handler
				.obtainMessage(44, ex));
		
	}
}
