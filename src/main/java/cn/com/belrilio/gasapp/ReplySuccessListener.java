/*
 * Forwards a successful result to its request thread owner's handler as empty message 3 and
 * ignores the result object.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ReplySuccessListener implements ResultCallback {

	final RequestThread owner;

	ReplySuccessListener(RequestThread thread) {
		owner = thread;
	}

	@Override
	public final void onResult(Object result) {
		owner.owner.handler.sendEmptyMessage(3);
	}

}
