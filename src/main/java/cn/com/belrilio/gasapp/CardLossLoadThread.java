/*
 * Worker thread, started by CardLossHandler on message 0, that calls postBindCardList and routes
 * the outcome through the CardLoss relays.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardLossLoadThread extends Thread {

	final CardLossHandler handler;

	CardLossLoadThread(CardLossHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		CardLossSuccessRelay successRelay = new CardLossSuccessRelay(this);
		CardLossErrorRelay errorRelay = new CardLossErrorRelay(this);
		GasCardApi.postBindCardList(successRelay, errorRelay);
	}
}
