/*
 * Relays a failed ConfirmSubmitThread save to the dialog's handler. A server failure becomes
 * message 1001 with its text and an exception becomes 1002, so both are shown on the handler's
 * thread.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class ConfirmSubmitErrorCallback implements ErrorCallback {
	final ConfirmSubmitThread thread;

	ConfirmSubmitErrorCallback(ConfirmSubmitThread thread) {
		this.thread = thread;
	}

	@Override
	public void onFailure(int errorCode, String message) {
		Message msg = thread.parent.handler.dialog.messageHandler
				.obtainMessage(1001, message);
		thread.parent.handler.dialog.messageHandler.sendMessage(msg);
	}

	@Override
	public void onException(Exception e) {
		Message msg = thread.parent.handler.dialog.messageHandler
				.obtainMessage(1002, e);
		thread.parent.handler.dialog.messageHandler.sendMessage(msg);
	}
}
