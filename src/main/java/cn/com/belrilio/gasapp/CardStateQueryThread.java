/*
 * Runs queryCzkStatus for one card number on its own thread and routes the reply to
 * CardStateDialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardStateQueryThread extends Thread {
	final CardStateDialog dialog;
	private final String cardNumber;
	
	CardStateQueryThread(CardStateDialog dialog,String cardNumber) {
		this.dialog = dialog;
		this.cardNumber = cardNumber;
	}

	@Override
	public final void run() {
		GasCardApi.queryCzkStatus(cardNumber, 
				new CardStateCallback(this),
				new CardStateErrorCallback(this));
	}
}
