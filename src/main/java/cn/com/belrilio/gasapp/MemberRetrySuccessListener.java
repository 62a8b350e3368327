/*
 * On success posts empty message 1000 to the activity's main handler, the same code the first
 * member query uses.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class MemberRetrySuccessListener implements ResultCallback {
	final MemberRetryThread thread;

	MemberRetrySuccessListener(MemberRetryThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object result) {
		thread.handler.activity.mainHandler.sendEmptyMessage(1000);
	}
}
