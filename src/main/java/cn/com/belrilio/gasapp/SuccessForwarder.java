/*
 * Forwards the API result to handler3 as message 101, where the handler opens the card list dialog
 * with it.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SuccessForwarder implements ResultCallback {
	final DataFetchThread owner;

	SuccessForwarder(DataFetchThread aOwner) {
		this.owner = aOwner;
	}

	@Override
	public final void onResult(Object aObject) {
		owner.activity.handler3.sendMessage(owner.activity.handler3.obtainMessage(101, aObject));
	}
}
