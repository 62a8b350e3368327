/*
 * Worker thread started by the header pull listener. It fetches the card list again and posts it
 * to the dialog's handler as what=11, reaching the dialog through listener.dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gascard.ResultCallback;
import cn.com.belrilio.model.CardInfo2;

import java.util.List;

final class CardListRefreshThread extends Thread {
	final CardListHeaderRefreshListener listener;

	CardListRefreshThread(final CardListHeaderRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		super.run();
		final ResultCallback successCallback = new CardListRefreshNoopCallback(
				this);
		final ErrorCallback errorCallback = new CardListRefreshErrorCallback(
				this);
		
		List<CardInfo2> cardList = GasCardApi
				.getZhuKaList(errorCallback);
		// The handler replaces all rows on what=11, so a refresh shows the new list in place of
		// the old one.
		listener.dialog.handler.sendMessage(listener.dialog.handler
				.obtainMessage(11, cardList));
	}
}
