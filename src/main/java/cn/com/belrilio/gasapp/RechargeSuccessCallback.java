/*
 * Signals a successful SMS code request by sending an empty message 79; the result data is
 * ignored, and the handler starts the countdown.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RechargeSuccessCallback implements ResultCallback {
	RechargeSuccessCallback(RechargeThread t) {
		this.rechargeThread = t;
	}

	@Override
	public final void onResult(Object data) {
		this.rechargeThread.clickListener.activity.handler.sendEmptyMessage(79);
	}

	private final RechargeThread rechargeThread;
}
