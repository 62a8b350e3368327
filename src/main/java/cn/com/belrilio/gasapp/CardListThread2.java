/*
 * Background thread that requests the bound card list, sending its result and errors to the dialog
 * handler through two callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardListThread2 extends Thread {

	final WaterTransferDialog dialog;

	CardListThread2(WaterTransferDialog wd) {
		dialog = wd;
	}

	@Override
	public final void run() {
		GasCardApi.postBindCardList(new CardListSuccessCallback4(this), new CardListErrorCallback5(this));
	}
}
