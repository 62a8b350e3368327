/*
 * Posts the post-login refresh result to the dialog's handler as a what 0 message, so it replaces
 * the order list like a first load.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class RefreshSuccessListener implements ResultCallback
{
	final OrderRefreshThread owner;

	RefreshSuccessListener(OrderRefreshThread owner) {
		this.owner = owner;
	}
	@Override
	public final void onResult(Object result) {
		Message msg=owner.owner.handler.obtainMessage(0, result);
		owner.owner.handler.sendMessage(msg);
	}
	
}
