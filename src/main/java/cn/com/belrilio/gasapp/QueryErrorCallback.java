/*
 * Reports failures of QueryThread2's sendSmsCode call to MemberEditDialog's messageHandler: what
 * 1001 carries the failure detail and what 1002 the exception, the same codes the member update
 * and save callbacks use.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class QueryErrorCallback implements ErrorCallback {
	final QueryThread2 owner;

	QueryErrorCallback(QueryThread2 queryThread) {
		owner = queryThread;
	}

	@Override
	public final void onFailure(final int responseCode,
			final String responseDetail) {
		Message msg = owner.owner.messageHandler.obtainMessage(
				1001, responseDetail);
		owner.owner.messageHandler.sendMessage(msg);
	}

	@Override
	public final void onException(final Exception ex) {
		Message msg = owner.owner.messageHandler.obtainMessage(
				1002, ex);
		owner.owner.messageHandler.sendMessage(msg);

	}
}
