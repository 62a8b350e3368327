/*
 * Background thread started by message 500 that fetches the order's card list again and reports
 * through the ReloadCard callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ReloadCardThread extends Thread {
	ReloadCardThread(ListHandler listHandler) {
		handler = listHandler;
	}

	final ListHandler handler;

	public final void run() {
		GasCardApi.loadAppointmentOrder(new ReloadCardSuccess(this),
				new ReloadCardError(this), handler.owner.orderNumber);
	}
}
