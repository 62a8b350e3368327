/*
 * Reports a failed appointment request: a refusal posts code 1 with the error text and an
 * exception posts code 2, and both are shown as toasts while the dialog stays open.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class MakeAppointmentError implements ErrorCallback {
	MakeAppointmentError(MakeAppointmentThread cardThread) {
		thread = cardThread;
	}

	final MakeAppointmentThread thread;

	public final void onFailure(int errcode, String errInfo) {
		thread.listener.owner.handler.sendMessage(thread.listener.owner.handler
				.obtainMessage(1, errInfo));
	}

	public final void onException(Exception exception) {
		thread.listener.owner.handler.sendMessage(thread.listener.owner.handler
				.obtainMessage(2, exception));
	}
}
