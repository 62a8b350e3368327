/*
 * Maps set-password failures to message 2 on the dialog's handler, closing the dialog with the
 * server text, or with a fixed text when an exception occurs.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class UpdatePwdErrorCallback implements ErrorCallback {

	final UpdatePwdThread thread;

	UpdatePwdErrorCallback(UpdatePwdThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onFailure(int code, String message) {
		thread.dialog.handler.obtainMessage(2, message).sendToTarget();
	}

	@Override
	public final void onException(Exception ex) {
		thread.dialog.handler.obtainMessage(2, "异常!").sendToTarget();
	}
}
