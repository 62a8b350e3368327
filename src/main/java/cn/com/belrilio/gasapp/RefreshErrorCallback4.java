/*
 * Forwards refresh failures to GradeRuleDialog's handler. onFailure reuses the error code as the
 * message what, and onException sends what 2 with the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class RefreshErrorCallback4 implements ErrorCallback {

	final RefreshThread2 thread;

	RefreshErrorCallback4(final RefreshThread2 thread) {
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
