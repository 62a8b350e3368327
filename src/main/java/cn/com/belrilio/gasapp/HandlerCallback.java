/*
 * Forwards any result to the allocation dialog's handler as empty message 3, through two owner
 * links, ignoring the result's value.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class HandlerCallback implements ResultCallback {
	final ActivationPhoneCodeThread owner;

	HandlerCallback(ActivationPhoneCodeThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(Object arg0) {
		owner.owner.owner.handler.sendEmptyMessage(3);
	}
}
