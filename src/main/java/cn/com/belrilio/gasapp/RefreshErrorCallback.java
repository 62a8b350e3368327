/*
 * Forwards loadSafeManage failures to AccountSafeDialog's handler. A failure keeps its state as
 * the code, and an exception becomes code 44.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class RefreshErrorCallback implements ErrorCallback {
	final AccountSafeDialog owner;

	RefreshErrorCallback(AccountSafeDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onFailure(int state, String error) {
		owner.messageHandler.sendMessage(owner.messageHandler.obtainMessage(state, error));
	}

	@Override
	public final void onException(Exception e) {
		owner.messageHandler.sendMessage(owner.messageHandler.obtainMessage(44, e));
	}
}
