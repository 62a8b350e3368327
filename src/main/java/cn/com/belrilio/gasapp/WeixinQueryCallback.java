/*
 * On a successful query, ignores the result object and sends an empty message 600 to the handler
 * of the thread's owner.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class WeixinQueryCallback implements ResultCallback {
	final AddressModifyThread thread;

	WeixinQueryCallback(AddressModifyThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object cardInfo) {
		thread.owner.handler.sendMessage(thread.owner.handler.obtainMessage(600));
	}
}
