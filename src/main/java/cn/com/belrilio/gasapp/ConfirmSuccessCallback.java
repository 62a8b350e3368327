/*
 * Posts a successful card lookup to the recharge activity's handler as message 20. The handler
 * reads it as a CardInfo2 and opens the recharge step.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class ConfirmSuccessCallback implements ResultCallback {
	ConfirmSuccessCallback(ConfirmThread t) {
		this.confirmThread = t;
	}

	@Override
	public final void onResult(Object data) {
		Message msg = this.confirmThread.confirmListener.activity.handler
				.obtainMessage(20, data);
		this.confirmThread.confirmListener.activity.handler.sendMessage(msg);
	}

	private final ConfirmThread confirmThread;
}
