/*
 * On success posts empty message 1000 to the activity's main handler; the result object is not
 * passed on.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class MemberQuerySuccessListener implements ResultCallback {
	final MemberQueryThread thread;

	MemberQuerySuccessListener(MemberQueryThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object result) {
		thread.messageHandler.activity.mainHandler.sendEmptyMessage(1000);
	}
}
