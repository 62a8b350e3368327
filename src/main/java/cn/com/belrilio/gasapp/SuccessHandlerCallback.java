/*
 * Signals QueryThread success with an empty what 4 to its holder's handler, dropping the result
 * object.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SuccessHandlerCallback implements ResultCallback {
	final QueryThread owner;

	SuccessHandlerCallback(QueryThread queryThread) {
		owner = queryThread;
	}

	@Override
	public final void onResult(Object result) {
		owner.holder.handler.sendEmptyMessage(4);
	}
}
