/*
 * Passes the SMS request result as message 0; the handler casts it to String and shows it in the
 * info label.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

 final class SmsSendSuccessCallback implements ResultCallback {
	SmsSendSuccessCallback(SmsSendThread thread) {
		this.thread = thread;
	}

	private final SmsSendThread thread;

	
	public final void onResult(Object param) {
		thread.dlg2.statusHandler.obtainMessage(0, param).sendToTarget();
	}
}
