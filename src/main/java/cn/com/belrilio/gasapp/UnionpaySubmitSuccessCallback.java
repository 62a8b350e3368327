/*
 * Receives the card lookup result and posts it to the activity's uiHandler as message 20, where
 * the handler casts it to CardInfo2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class UnionpaySubmitSuccessCallback implements ResultCallback {
	final UnionpaySubmitThread thread;

	UnionpaySubmitSuccessCallback(UnionpaySubmitThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object result) {
		thread.listener.activity.uiHandler.sendMessage(thread.listener.activity.uiHandler.obtainMessage(
				20, result));
	}
}
