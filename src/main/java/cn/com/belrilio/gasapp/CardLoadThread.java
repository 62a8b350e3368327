/*
 * Runs the card info query off the UI thread; results come back through the two callbacks, which
 * post to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

 final class CardLoadThread extends Thread {
	CardLoadThread(CardDetailDialog2 dlg) {
		this.dlg2 = dlg;
	}

	final CardDetailDialog2 dlg2;

	
	public final void run() {
		GasCardApi.queryCardInfo2(GasCardApi.currentCard.cardNo,
				new CardLoadCallback(this), new CardLoadErrorListener(this));
	}
}
