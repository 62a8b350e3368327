/*
 * Forwards failures of the SMS code request to the activity's handler: a server failure uses its
 * status code as what with the response text, and an exception becomes message 22.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class WeixinVerifyErrorCallback implements ErrorCallback {
	final WeixinVerifyThread thread;

	WeixinVerifyErrorCallback(WeixinVerifyThread thread) {
		this.thread = thread;
	}
	@Override
	public final void onFailure(int statusCode, String error_response) {
		thread.listener.activity.handler.sendMessage(thread.listener.activity.handler.obtainMessage(
				statusCode, error_response));
	}

	@Override
	public final void onException(Exception e) {
		thread.listener.activity.handler.sendMessage(thread.listener.activity.handler.obtainMessage(
				22, e));
	}
}
