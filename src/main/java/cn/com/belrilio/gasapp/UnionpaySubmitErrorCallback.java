/*
 * Forwards failures from the Unionpay card query to the activity's uiHandler. A server failure
 * becomes a message whose what is the status code and whose obj is the response text. An exception
 * becomes message 22.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class UnionpaySubmitErrorCallback implements ErrorCallback {
	final UnionpaySubmitThread thread;

	UnionpaySubmitErrorCallback(UnionpaySubmitThread thread) {
		this.thread = thread;
	}
	
	@Override
	public final void onFailure(int statusCode, String error_response) {
		thread.listener.activity.uiHandler.sendMessage(thread.listener.activity.uiHandler.obtainMessage(
				statusCode, error_response));
	}

	@Override
	public final void onException(Exception e) {
		thread.listener.activity.uiHandler.sendMessage(thread.listener.activity.uiHandler.obtainMessage(22,
				e));
	}
}
