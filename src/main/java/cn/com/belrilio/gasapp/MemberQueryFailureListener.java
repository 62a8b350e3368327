/*
 * Error callback for MemberQueryThread that forwards to the activity's main handler: a failure
 * posts what 1001 with the message string, an exception posts 1002 with the exception. The numeric
 * code is not forwarded.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class MemberQueryFailureListener implements ErrorCallback {
	final MemberQueryThread thread;

	MemberQueryFailureListener(MemberQueryThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onFailure(int code, String message) {
		thread.messageHandler.activity.mainHandler.sendMessage(thread.messageHandler.activity.mainHandler.obtainMessage(1001, message));
	}

	@Override
	public final void onException(Exception error) {
		thread.messageHandler.activity.mainHandler.sendMessage(thread.messageHandler.activity.mainHandler.obtainMessage(1002, error));
	}
}
