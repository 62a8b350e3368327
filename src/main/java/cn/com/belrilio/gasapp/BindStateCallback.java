/*
 * Posts the queryAccountNo result to AccountSafeDialog's handler as code 8, where "0" marks the
 * mail label as bound.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class BindStateCallback implements ResultCallback {
	final BindPhoneLoadThread owner;

	BindStateCallback(BindPhoneLoadThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(Object result) {
		this.owner.owner.messageHandler.sendMessage(this.owner.owner.messageHandler.obtainMessage(
				8, result));
	}
}
