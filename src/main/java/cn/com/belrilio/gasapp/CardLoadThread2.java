/*
 * Background thread, started by message 100, that requests the order's card list and reports
 * through CardLoadSuccess and CardLoadError.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardLoadThread2 extends Thread {
	CardLoadThread2(ListHandler handler) {
		this.handler = handler;
	}

	final ListHandler handler;

	public final void run() {
		GasCardApi.loadAppointmentOrder(new CardLoadSuccess(this),
				new CardLoadError(this), handler.owner.orderNumber);
	}
}
