/*
 * Posts the SMS request result as message 0. The handler casts it to String and shows it in
 * infoLabel.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SmsCodeSuccessCallback implements ResultCallback {

	final SmsCodeThread thread;

	SmsCodeSuccessCallback(SmsCodeThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object result) {
		thread.dialog.handler.obtainMessage(0, result).sendToTarget();
	}
}
