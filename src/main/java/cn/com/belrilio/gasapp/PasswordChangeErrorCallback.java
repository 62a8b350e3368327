/*
 * Turns password change errors into messages for the dialog's handler: a failure posts what 1 with
 * its text, and an exception posts what 2 with the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class PasswordChangeErrorCallback implements ErrorCallback {
	PasswordChangeErrorCallback(PasswordChangeThread passwordChangeThread) {
		this.passwordChangeThread = passwordChangeThread;
	}

	/**
	 * The error code is not forwarded; only the message text reaches the toast.
	 */
	public final void onFailure(int errorCode, String msg) {
		passwordChangeThread.dialog.handler
				.sendMessage(passwordChangeThread.dialog.handler
						.obtainMessage(1, msg));

	}

	public final void onException(Exception e) {
		passwordChangeThread.dialog.handler
				.sendMessage(passwordChangeThread.dialog.handler
						.obtainMessage(2, e));
	}

	final PasswordChangeThread passwordChangeThread;
}
