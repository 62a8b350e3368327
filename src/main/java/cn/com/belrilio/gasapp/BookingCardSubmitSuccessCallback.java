/*
 * Relays a successful booking submit to the owner dialog's handler as what=100, with the result
 * object passed on unchanged as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class BookingCardSubmitSuccessCallback implements ResultCallback {
	final BookingCardSubmitThread request;

	BookingCardSubmitSuccessCallback(
			final BookingCardSubmitThread request) {
		this.request = request;
	}

	@Override
	public final void onResult(Object item) {
		request.clickListener.owner.handler.sendMessage(request.clickListener.owner.handler
				.obtainMessage(100, item));
	}
}
