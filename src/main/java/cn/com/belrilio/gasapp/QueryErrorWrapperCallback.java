/*
 * Forwards a QueryThread failure to its holder's handler, using the server code as what with the
 * detail attached, and sends an exception as what 44.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class QueryErrorWrapperCallback implements ErrorCallback {

	final QueryThread owner;

	QueryErrorWrapperCallback(QueryThread queryThread) {
		owner = queryThread;
	}

	@Override
	public final void onFailure(int code, String detail) {
		owner.holder.handler.sendMessage(owner.holder.handler
				.obtainMessage(code, detail));
	}

	@Override
	public final void onException(Exception e) {
		owner.holder.handler.sendMessage(owner.holder.handler
				.obtainMessage(44, e));
	}
}
