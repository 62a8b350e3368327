/*
 * Hands the member query result to MemberEditDialog's messageHandler as what 1000, so it is
 * delivered on the handler's thread rather than the worker thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadDataSuccessCallback implements ResultCallback {
	final MemberUpdateThread owner;

	LoadDataSuccessCallback(final MemberUpdateThread memberUpdateThread) {
		owner = memberUpdateThread;
	}

	@Override
	public final void onResult(final Object result) {
		owner.owner.messageHandler.sendMessage(owner.owner.messageHandler
				.obtainMessage(1000, result));
	}
}
