/*
 * Background thread that submits the appointment for the owner's order number and reports through
 * MakeAppointmentSuccess or MakeAppointmentError.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class MakeAppointmentThread extends Thread {
	MakeAppointmentThread(MakeAppointmentClickListener makeAppointmentClickListener) {
		listener = makeAppointmentClickListener;
	}

	final MakeAppointmentClickListener listener;

	public final void run() {
		GasCardApi.appointCard(new MakeAppointmentSuccess(this),
				new MakeAppointmentError(this), listener.owner.orderNumber);
	}
}
