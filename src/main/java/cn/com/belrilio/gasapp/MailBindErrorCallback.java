/*
 * Forwards failures from checkStatePhone in BindMailLoadThread to AccountSafeDialog's handler, as
 * the failure state or as code 44.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class MailBindErrorCallback implements ErrorCallback {
	final BindMailLoadThread owner;

	MailBindErrorCallback(BindMailLoadThread owner) {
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
