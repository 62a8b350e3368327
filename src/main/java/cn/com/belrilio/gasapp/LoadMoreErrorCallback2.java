/*
 * Routes a failed load-more query to GradeRuleDialog's handler. onFailure passes the error code
 * through as the message what, and onException posts what 2 with the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadMoreErrorCallback2  implements ErrorCallback{

	final LoadMoreThread2 thread;

	LoadMoreErrorCallback2(final LoadMoreThread2 thread) {
		this.thread = thread;
	}

	public final void onFailure(final int errorCode, final String errorMessage) {
		this.thread.dialog.handler.sendMessage(this.thread.dialog.handler
				.obtainMessage(errorCode, errorMessage));
	}

	public final void onException(final Exception exp) {
		this.thread.dialog.handler.sendMessage(this.thread.dialog.handler
				.obtainMessage(2, exp));
	}
}
