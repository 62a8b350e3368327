/*
 * Passes the member card list to handler6 under code 101, which OrderListHandler turns into the
 * card list dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class OrdersSuccessCallback implements ResultCallback {
	final GcardAllocationCardListThread owner;

	OrdersSuccessCallback(GcardAllocationCardListThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(Object list) {
		owner.owner.handler6.sendMessage(owner.owner.handler6.obtainMessage(101,
				list));
	}
}
