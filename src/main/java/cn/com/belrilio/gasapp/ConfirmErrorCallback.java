/*
 * Relays a failed card lookup from ConfirmThread to the recharge activity's handler. A failure is
 * posted with its status code as the message code and the error text as payload. An exception is
 * posted as code 22 with the exception itself.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class ConfirmErrorCallback implements ErrorCallback {
	ConfirmErrorCallback(ConfirmThread t) {
		this.confirmThread = t;
	}

	@Override
	public final void onFailure(int statusCode, String error) {
		Message msg = this.confirmThread.confirmListener.activity.handler
				.obtainMessage(statusCode, error);
		this.confirmThread.confirmListener.activity.handler
				.sendMessage(msg);
	}

	@Override
	public final void onException(Exception error) {
		Message msg = this.confirmThread.confirmListener.activity.handler
				.obtainMessage(22, error);
		this.confirmThread.confirmListener.activity.handler
				.sendMessage(msg);
	}

	private final ConfirmThread confirmThread;
}
