/*
 * Posts the loaded card list to the transfer dialog's handler as code 200, where it fills the card
 * spinner.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardListSuccessCallback4 implements ResultCallback {

	final CardListThread2 loader;

	CardListSuccessCallback4(CardListThread2 c3) {
		loader = c3;
	}

	@Override
	public final void onResult(Object res) {
		loader.dialog.handler.sendMessage(loader.dialog.handler.obtainMessage(200, res));
	}
}
