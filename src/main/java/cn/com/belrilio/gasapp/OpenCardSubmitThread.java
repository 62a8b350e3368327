/*
 * Submits the card number, the payment password and the SMS code off the UI thread; the two
 * callbacks report success or failure to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class OpenCardSubmitThread extends Thread {
	OpenCardSubmitThread(OpenCardDialog dlg) {
		this.dlg2 = dlg;
	}

	final OpenCardDialog dlg2;

	public final void run() {
		GasCardApi.enableCashReserve(GasCardApi.currentCard.cardNo,  dlg2.passwordInput.getText().toString(), dlg2.smsCodeInput.getText().toString(),
				new OpenCardSuccessCallback(this), new OpenCardErrorListener(this));
	}
}
