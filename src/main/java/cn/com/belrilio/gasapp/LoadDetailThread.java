/*
 * Background thread started from onCreate that requests the order's detail by its order number and
 * reports through the LoadDetail callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadDetailThread extends Thread {
	LoadDetailThread(BookingCardDialog cardDialog) {
		owner = cardDialog;
	}

	final BookingCardDialog owner;

	public final void run() {
		GasCardApi.loadAppointmentOrder(new LoadDetailSuccess(this),
				new LoadDetailError(this), owner.booking.getOrderNumber());
	}
}
