/*
 * Relays API errors to handler3. Failures keep the code they arrived with, and exceptions go as
 * message 2, which the handler turns into an error toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class MessageForwarder implements ErrorCallback {
	final DataFetchThread owner;

	MessageForwarder(DataFetchThread aOwner) {
		this.owner = aOwner;
	}

	@Override
	public final void onFailure(int what, String message) {
		owner.activity.handler3.sendMessage(owner.activity.handler3.obtainMessage(what, message));
	}

	@Override
	public final void onException(Exception exception) {
		owner.activity.handler3.sendMessage(owner.activity.handler3.obtainMessage(2, exception));
	}
}
