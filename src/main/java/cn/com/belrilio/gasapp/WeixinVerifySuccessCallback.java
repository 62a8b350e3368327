/*
 * Ignores the returned object, so the handler learns only that the requestSmsCode call reported
 * success.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

/**
 * On success, sends the empty message 79 to handler.
 */
final class WeixinVerifySuccessCallback implements ResultCallback {
	final WeixinVerifyThread thread;

	WeixinVerifySuccessCallback(WeixinVerifyThread thread) {
		this.thread = thread;
	}
	@Override
	public final void onResult(Object result) {
		thread.listener.activity.handler.sendEmptyMessage(79);
	}
}
