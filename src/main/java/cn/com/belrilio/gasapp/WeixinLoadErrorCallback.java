/*
 * Forwards failures of the member card list load to the activity's handler: a server failure uses
 * its status code as what with the response text, and an exception is sent as message 3.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class WeixinLoadErrorCallback implements ErrorCallback {
	final WeixinLoadThread thread;

	WeixinLoadErrorCallback(WeixinLoadThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onFailure(int statusCode, String error_response) {
		thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(
				statusCode, error_response));
	}

	@Override
	public final void onException(Exception e) {
		thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(3,
				e));
	}
}
