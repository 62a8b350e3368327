/*
 * Relays a failed SMS code request from RechargeThread to the recharge activity's handler. A
 * failure is posted with its status code as the message code and the error text. An exception is
 * posted as code 22, which hides the loading layout and shows a toast.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class RechargeErrorCallback implements ErrorCallback {
	RechargeErrorCallback(RechargeThread t) {
		this.rechargeThread = t;
	}

	@Override
	public final void onFailure(int statusCode, String error) {
		Message msg = this.rechargeThread.clickListener.activity.handler
				.obtainMessage(statusCode, error);
		this.rechargeThread.clickListener.activity.handler.sendMessage(msg);
	}

	@Override
	public final void onException(Exception error) {
		Message msg = this.rechargeThread.clickListener.activity.handler
				.obtainMessage(22, error);
		this.rechargeThread.clickListener.activity.handler.sendMessage(msg);
	}

	private final RechargeThread rechargeThread;
}
