/*
 * Success callback for the appointment-order refresh; the result passed to onResult is ignored.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class EmptySuccessCallback implements ResultCallback {
	final ListRefreshThread owner;

	EmptySuccessCallback(final ListRefreshThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(final Object obj) {
	}
}
