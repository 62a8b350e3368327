/*
 * Sends pay failures to the activity's handler with the key as the message code and the text as
 * its object. Exceptions go as code 2, which hides the loading layout and shows a message.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class PayErrorCallback implements ErrorCallback {
	final PayThread thread;

	PayErrorCallback(PayThread thread) {
		this.thread = thread;
	}
	
	@Override
	public void onFailure(int key, String msg) {
		thread.clickListener.activity.handler.sendMessage(thread.clickListener.activity.handler.obtainMessage(key, msg));
	}

	@Override
	public void onException(Exception ex) {
		thread.clickListener.activity.handler.sendMessage(thread.clickListener.activity.handler.obtainMessage(2, ex));
	}
}
