/*
 * Worker thread that sends the booking form through GasCardApi.addAppointmentCardInfo away from
 * the click handler, with a success and an error callback that post back to the owner's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class BookingCardSubmitThread extends Thread {
	final BookingCardSubmitClickListener clickListener;
	private final String firstInput;
	private final String thirdInput;
	private final String secondInput;

	BookingCardSubmitThread(
			final BookingCardSubmitClickListener clickListener,
			final String text1,
			final String text2,
			final String text3) {
		this.clickListener = clickListener;
		this.firstInput = text1;
		// text2 goes into thirdInput and text3 into secondInput; the click listener passes name,
		// phone, id card, so thirdInput holds the phone text and secondInput the id card text.
		this.thirdInput = text2;
		this.secondInput = text3;
	}

	@Override
	public final void run() {
		// Arguments go as order number, name, phone, id type, id card, gender, birthday, card
		// number; the owner's fields are read here on the worker thread, not at click time.
		GasCardApi.addAppointmentCardInfo(new BookingCardSubmitSuccessCallback(this),
				new BookingCardSubmitErrorCallback(this),
				clickListener.owner.orderNumber,
				firstInput,
				thirdInput,
				clickListener.owner.idType,
				secondInput,
				clickListener.owner.gender,
				clickListener.owner.birthday,
				clickListener.owner.selectedCardNumber);
	}
}
