/*
 * Asks for the member's cards on a worker thread. Success and error callbacks post the result to
 * the activity's handler6.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class GcardAllocationCardListThread extends Thread {
	final GcardAllocationOrderActivity owner;

	GcardAllocationCardListThread(GcardAllocationOrderActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		GasCardApi.queryCardMemberCards(new OrdersSuccessCallback(this),
				new OrdersErrorCallback(this));
	}
}
