/*
 * Background thread that looks up the dialog's cardNoText with GasCardApi.queryCardInfo and
 * reports to CardNoSearchSuccess or CardNoSearchError.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardNoSearchThread extends Thread {

	final CardNoSearchClickListener listener;
	
	CardNoSearchThread(CardNoSearchClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		GasCardApi.queryCardInfo(listener.dialog.cardNoText, new CardNoSearchSuccess(this), new CardNoSearchError(this));
	}
	
}
