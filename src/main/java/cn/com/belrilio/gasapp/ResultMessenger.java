/*
 * Error callback for ReservationListThread that posts to the ReservationListDialog's handler:
 * message 1 with the failure text, or message 2 with the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ResultMessenger implements ErrorCallback {
	final ReservationListThread owner;

	ResultMessenger(final ReservationListThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onFailure(final int code, final String msg) {
		// The service's own code is dropped, and every failure is sent under what 1.
		owner.dialog.handler.sendMessage(owner.dialog.handler.obtainMessage(1,
				msg));
	}

	@Override
	public final void onException(final Exception ex) {
		owner.dialog.handler.sendMessage(owner.dialog.handler.obtainMessage(2,
				ex));
	}
}
