/*
 * Posts the pay request's result to the payment activity's handler as code 0; that branch expects
 * a list of strings.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class PayCallback implements ResultCallback {
	final PayThread thread;
	
	PayCallback(PayThread thread) {
		this.thread = thread;
	}

	@Override
	public void onResult(Object obj) {
		thread.clickListener.activity.handler.sendMessage(thread.clickListener.activity.handler.obtainMessage(0, obj));
	}
}
