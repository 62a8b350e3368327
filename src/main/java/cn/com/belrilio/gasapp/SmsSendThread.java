/*
 * Requests an SMS code for the current card off the UI thread with a fixed second argument;
 * results go to the two callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

 final class SmsSendThread extends Thread {
	SmsSendThread(OpenCardDialog dlg) {
		this.dlg2 = dlg;
	}

	final OpenCardDialog dlg2;

	
	public final void run() {
		GasCardApi.sendSmsCode(GasCardApi.currentCard.cardNo, "1",
				new SmsSendSuccessCallback(this), new SmsSendErrorListener(this));
	}
}
