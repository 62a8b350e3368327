/*
 * Signals that FetchThread's request succeeded by sending an empty what 0 to the dialog's
 * messageHandler; the result object is dropped.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class FetchSuccessCallback implements ResultCallback {
	final FetchThread owner;

	FetchSuccessCallback(FetchThread fetchThread) {
		owner = fetchThread;
	}

	@Override
	public final void onResult(Object result) {
		owner.owner.messageHandler.sendEmptyMessage(0);
	}
}
