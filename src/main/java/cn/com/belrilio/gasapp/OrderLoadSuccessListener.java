/*
 * Forwards the query result to the order dialog's handler as a what 0 (GO_HS) message, where it
 * becomes the order list.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class OrderLoadSuccessListener implements ResultCallback
{
	final OrderLoadThread2 owner;

	OrderLoadSuccessListener(OrderLoadThread2 owner) {
		this.owner = owner;
	}
	@Override
	public final void onResult(Object result) {
		Message msg=owner.owner.handler.obtainMessage(0, result);
		owner.owner.handler.sendMessage(msg);
	}
	
}
