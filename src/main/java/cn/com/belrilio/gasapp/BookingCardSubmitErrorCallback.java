/*
 * Relays booking submit errors from GasCardApi to the owner dialog's handler. An exception goes as
 * what=102 with the exception as obj, and a failure goes as what=101 with its text; the failcode
 * is dropped.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class BookingCardSubmitErrorCallback implements ErrorCallback {
	final BookingCardSubmitThread request;

	BookingCardSubmitErrorCallback(final BookingCardSubmitThread request) {
		this.request = request;
	}
	
	@Override
	public final void onException(Exception exception) {
		request.clickListener.owner.handler.sendMessage(request.clickListener.owner.handler.obtainMessage(
				102, exception));
	}
	
	@Override
	public final void onFailure(int failcode, String someString) {
		request.clickListener.owner.handler.sendMessage(request.clickListener.owner.handler.obtainMessage(
				101, someString));
	}
}
