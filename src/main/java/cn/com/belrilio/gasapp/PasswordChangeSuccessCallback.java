/*
 * Signals a successful password change by posting an empty message with what 0 to the dialog's
 * handler; the result object is not used.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class PasswordChangeSuccessCallback implements ResultCallback {
	PasswordChangeSuccessCallback(PasswordChangeThread passwordChangeThread) {
		this.passwordChangeThread = passwordChangeThread;
	}

	public final void onResult(Object result) {
		passwordChangeThread.dialog.handler
				.sendMessage(passwordChangeThread.dialog.handler
						.obtainMessage(0));
	}

	final PasswordChangeThread passwordChangeThread;
}
