/*
 * Forwards failures of the Weixin card query to the activity's handler: a server failure uses its
 * status code as what with the response text, and an exception becomes message 22.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class WeixinSubmitErrorCallback implements ErrorCallback {
	final WeixinSubmitThread thread;
	
	WeixinSubmitErrorCallback(WeixinSubmitThread thread) {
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
