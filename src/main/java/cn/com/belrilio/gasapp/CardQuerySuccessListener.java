/*
 * Posts the card query result to the coupon query dialog's handler as what 0, where the handler
 * opens a coupon details dialog with it.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardQuerySuccessListener implements ResultCallback {
	
	final CardQueryThread owner;

	CardQuerySuccessListener(final CardQueryThread thread) {
		super();
		this.owner = thread;
	}

	@Override
	public final void onResult(final Object result) {
		this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(0,result));
	}
}
