/*
 * Background thread started by DialogHandler after an accepted card lookup. It passes the dialog's
 * cardNoText and handler to GasCardApi.checkCardNoExists.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardConfirmThread extends Thread {

	final AddCardDialog dialog;
	
	CardConfirmThread(AddCardDialog dialog) {
		this.dialog = dialog;
	}
	
	public void run() {
		GasCardApi.checkCardNoExists(dialog.cardNoText, dialog.handler);
	};
}
