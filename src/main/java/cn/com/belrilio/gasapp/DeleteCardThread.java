/*
 * Background request that removes one booked card from the order; the row index comes from the
 * delete button's tag.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.ChargeInfo;

final class DeleteCardThread extends Thread {
	DeleteCardThread(DeleteClickListener deleteClickListener, int index) {
		listener = deleteClickListener;
		this.index = index;
	}

	final DeleteClickListener listener;
	private final int index;

	public final void run() {

		// The amount is read from bookingCards when the thread runs, so the index must still match
		// the list.
		GasCardApi.removeAppointmentCard(new DeleteCardSuccess(this),
				new DeleteCardError(this), listener.owner.orderNumber,
				((ChargeInfo) listener.owner.bookingCards
						.get(index)).getAmount());
	}
}
