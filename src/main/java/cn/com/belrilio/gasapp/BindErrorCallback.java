/*
 * Forwards failures from the queryAccountNo call in BindPhoneLoadThread to AccountSafeDialog's
 * handler. onFailure reuses the failure state as the message code, and onException always posts
 * code 44.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class BindErrorCallback implements ErrorCallback {
	final BindPhoneLoadThread owner;

	BindErrorCallback(BindPhoneLoadThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onFailure(int state, String error) {
		this.owner.owner.messageHandler.sendMessage(this.owner.owner.messageHandler.obtainMessage(
				state, error));
	}

	@Override
	public final void onException(Exception e) {
		this.owner.owner.messageHandler.sendMessage(this.owner.owner.messageHandler.obtainMessage(
				44, e));
	}
}
