/*
 * Worker thread that calls postBindCardList. It passes relays that post the success result or the
 * error back to the owning dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardListLoadThread2 extends Thread {

	final WaterCardLossDialog dialog;

	CardListLoadThread2(WaterCardLossDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		CardListSuccessRelay successRelay = new CardListSuccessRelay(this);
		CardListErrorRelay errorRelay = new CardListErrorRelay(this);
		GasCardApi.postBindCardList(successRelay, errorRelay);
	}
}
