/*
 * On success posts an empty what-0 message to tnHandler, discarding the result object.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SmsCodeSuccessCallback2 implements ResultCallback {
	final SmsCodeThread2 thread;
	SmsCodeSuccessCallback2(SmsCodeThread2 thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object item) {
		thread.activity.tnHandler.sendEmptyMessage(0);
	}

}
