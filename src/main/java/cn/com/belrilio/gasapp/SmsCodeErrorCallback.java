/*
 * Turns SMS code failures into message 2 on the dialog's handler, which hides the loading view,
 * shows the text and closes the dialog. Exceptions carry a fixed text instead of any detail.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SmsCodeErrorCallback implements ErrorCallback {

	final SmsCodeThread thread;

	SmsCodeErrorCallback(SmsCodeThread thread) {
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
