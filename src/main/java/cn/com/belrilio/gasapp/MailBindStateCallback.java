/*
 * Posts the checkStatePhone result to AccountSafeDialog's handler as code 9, where "0" marks the
 * phone label as bound.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class MailBindStateCallback implements ResultCallback {
	final BindMailLoadThread owner;

	MailBindStateCallback(BindMailLoadThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(Object result) {
		this.owner.owner.messageHandler.sendMessage(owner.owner.messageHandler.obtainMessage(
				9, result));
	}
}
