/*
 * Worker thread that fetches the card list through GasCardApi.getZhuKaList and posts whatever it
 * returns to the dialog's handler as what=11.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gascard.ResultCallback;
import cn.com.belrilio.model.CardInfo2;

import java.util.List;

final class CardListLoadThread4 extends Thread {
	final CardListDialog dialog;

	CardListLoadThread4(final CardListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		final ResultCallback successCallback = new CardListLoadNoopCallback(
				this);
		final ErrorCallback errorCallback = new CardListLoadErrorCallback(
				this);
		// Errors reach the handler through the error callback, while the returned value is posted
		// as what=11 in every case, so one load can produce both messages.
		List<CardInfo2> cardList = GasCardApi
				.getZhuKaList(errorCallback);
		dialog.handler.sendMessage(dialog.handler
				.obtainMessage(11, cardList));
	}
}
