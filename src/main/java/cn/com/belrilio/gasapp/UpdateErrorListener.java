/*
 * Reports a failed profile update to the dialog's handler. A server failure goes as message 1 with
 * its text, and an exception as message 2 with the exception; the error code is dropped.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class UpdateErrorListener implements ErrorCallback {

	final SubmitThread owner;

	UpdateErrorListener(SubmitThread thread) {
		owner = thread;
	}

	@Override
	public final void onFailure(final int errorCode, final String message) {
		owner.owner.handler.sendMessage(owner.owner.handler
				.obtainMessage(1, message));

	}

	@Override
	public final void onException(final Exception e) {
		owner.owner.handler.sendMessage(owner.owner.handler
				.obtainMessage(2, e));
	}

}
