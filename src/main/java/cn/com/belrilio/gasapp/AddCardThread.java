/*
 * Background thread that sends the dialog's card number and SMS code to GasCardApi.addCardNo,
 * routing the outcome to AddCardSuccess or AddCardError.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class AddCardThread extends Thread {

	final AddCardClickListener2 listener;
	
	AddCardThread(AddCardClickListener2 listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		GasCardApi.addCardNo(listener.dialog.cardNo, listener.dialog.authCode, new AddCardSuccess(this), new AddCardError(this));
	}
	
}
