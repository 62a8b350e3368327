/*
 * Passes failures of the first water-card query to the order dialog's handler as messages, so they
 * are handled on the handler's thread.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class OrderLoadErrorListener implements ErrorCallback
{
	final OrderLoadThread2 owner;

	OrderLoadErrorListener(OrderLoadThread2 owner) {
		this.owner = owner;
	}
	@Override
	public final void onFailure(int errorCode, String errorMessage) {
		Message msg=owner.owner.handler.obtainMessage(errorCode, errorMessage);
		owner.owner.handler.sendMessage(msg);
	}

	@Override
	public final void onException(Exception e) {
		Message msg=owner.owner.handler.obtainMessage(WaterOrderHandler.GO_ERR, e);
		owner.owner.handler.sendMessage(msg);
	}
}
