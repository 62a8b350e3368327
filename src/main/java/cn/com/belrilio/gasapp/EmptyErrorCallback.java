/*
 * Receives failures of the appointment-order refresh, and both methods discard them without
 * acting.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class EmptyErrorCallback implements ErrorCallback {
	final ListRefreshThread owner;

	EmptyErrorCallback(final ListRefreshThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onFailure(final int code, final String msg) {
	}

	@Override
	public final void onException(final Exception ex) {
	}
}
