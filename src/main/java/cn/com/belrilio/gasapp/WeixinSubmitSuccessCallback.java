/*
 * Bridges the card query started by WeixinSubmitThread back to the screen, handing the result
 * object unchanged to the handler of the activity that owns the submitting listener.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

/**
 * Posts the query result to handler as message 20.
 */
final class WeixinSubmitSuccessCallback implements ResultCallback {
	final WeixinSubmitThread thread;

	WeixinSubmitSuccessCallback(WeixinSubmitThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object result) {
		thread.listener.activity.handler.sendMessage(thread.listener.activity.handler.obtainMessage(
				20, result));
	}
}
