/*
 * Background request that sends the fields of one listed card back to the server as an update for
 * the order; the card is chosen by the edit button's row index.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.ChargeInfo;

final class ResetCardThread extends Thread {
	ResetCardThread(ResetClickListener resetClickListener, int index) {
		listener = resetClickListener;
		this.index = index;
	}

	final ResetClickListener listener;
	private final int index;

	public final void run() {

		((ChargeInfo) listener.owner.bookingCards.get(index)).getStation();
		// Each field is read from bookingCards when the thread runs, so the index must still match
		// the list; the points value is sent as a String by concatenation.
		GasCardApi.updateAppointmentCardInfo(
				new ResetCardSuccess(this), new ResetCardError(this),
				listener.owner.orderNumber,
				((ChargeInfo) listener.owner.bookingCards.get(index))
						.getAmount(),
				((ChargeInfo) listener.owner.bookingCards.get(index))
						.getCardNo(),
				((ChargeInfo) listener.owner.bookingCards.get(index))
						.getRemark(),
				((ChargeInfo)listener.owner.bookingCards.get(index))
						.getStatus(),
				((ChargeInfo) listener.owner.bookingCards.get(index))
						.getTime(),
				((ChargeInfo) listener.owner.bookingCards.get(index))
						.getOrderNo(),
				((ChargeInfo) listener.owner.bookingCards.get(index)).getPoints() + "");
	}
}
