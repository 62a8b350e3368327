/*
 * Reports a failed SubmitEditThread save to the dialog's handler: a failure is sent as 1001 with
 * its text, and an exception as 1002 with the exception object.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class SubmitErrorCallback implements ErrorCallback {
	final SubmitEditThread thread;

	SubmitErrorCallback(SubmitEditThread thread) {
		this.thread = thread;
	}

	@Override
	public void onFailure(int errorCode, String message) {
		Message msg = thread.handler.dialog.messageHandler
				.obtainMessage(1001, message);
		thread.handler.dialog.messageHandler.sendMessage(msg);
	}

	@Override
	public void onException(Exception e) {
		Message msg = thread.handler.dialog.messageHandler
				.obtainMessage(1002, e);
		thread.handler.dialog.messageHandler.sendMessage(msg);
	}
}
