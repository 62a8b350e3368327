/*
 * Signals a successful sendSmsCode call with an empty what 600 to the dialog's messageHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class QuerySuccessCallback implements ResultCallback {
	final QueryThread2 owner;

	QuerySuccessCallback(QueryThread2 queryThread) {
		owner = queryThread;
	}

	@Override
	public final void onResult(Object result) {
		owner.owner.messageHandler.sendEmptyMessage(600);
	}
}
