/*
 * Error callback for MemberRetryThread with the same routing as MemberQueryFailureListener:
 * failure posts 1001 with the message, exception posts 1002 with the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class MemberRetryFailureListener implements ErrorCallback {
	final MemberRetryThread thread;

	MemberRetryFailureListener(MemberRetryThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onFailure(int code, String message) {
		thread.handler.activity.mainHandler.sendMessage(thread.handler.activity.mainHandler.obtainMessage(1001, message));
	}

	@Override
	public final void onException(Exception error) {
		thread.handler.activity.mainHandler.sendMessage(thread.handler.activity.mainHandler.obtainMessage(1002, error));
	}
}
