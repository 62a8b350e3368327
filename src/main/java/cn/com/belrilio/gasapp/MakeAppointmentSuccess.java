/*
 * Posts message 600 on success, so the handler closes the booking dialog and shows a confirmation
 * toast with the order number.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class MakeAppointmentSuccess implements ResultCallback {
	MakeAppointmentSuccess(MakeAppointmentThread thread) {
		this.thread = thread;
	}

	final MakeAppointmentThread thread;

	public final void onResult(Object model) {

		thread.listener.owner.handler.sendMessage(thread.listener.owner.handler
				.obtainMessage(600, model));
	}
}
