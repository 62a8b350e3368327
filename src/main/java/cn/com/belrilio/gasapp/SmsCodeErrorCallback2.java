/*
 * Reports a failed SMS-code request to tnHandler. A server failure uses its errorCode as what with
 * the message text, and an exception is posted as what 2 with the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SmsCodeErrorCallback2 implements ErrorCallback  {
	final SmsCodeThread2 thread;
	SmsCodeErrorCallback2(SmsCodeThread2 thread) {
		this.thread = thread;
	}

	@Override
	public final void onFailure(int errorCode, String message) {
		thread.activity.tnHandler.sendMessage(thread.activity.tnHandler.obtainMessage(errorCode, message));
	}

	@Override
	public final void onException(Exception e) {
		thread.activity.tnHandler.sendMessage(thread.activity.tnHandler.obtainMessage(2, e));
	}

}
