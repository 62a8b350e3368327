/*
 * Posts the loaded member card list to the activity's handler as message 101, passing the result
 * object unchanged.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class WeixinLoadSuccessCallback implements ResultCallback {
	final WeixinLoadThread thread;

	WeixinLoadSuccessCallback(WeixinLoadThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object cardList) {
		thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(
				101, cardList));
	}
}
