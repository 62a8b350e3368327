/*
 * An error callback for ConnectThread that ignores failure codes and exceptions, so neither sends
 * any message.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class EmptyApiCallback implements ErrorCallback {
	final ConnectThread owner;

	EmptyApiCallback(ConnectThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onFailure(int what, String message) {
	}

	@Override
	public final void onException(Exception exception) {
	}
}
