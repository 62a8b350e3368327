/*
 * Fetches the bound-card list off the UI thread for the dialog's first display. Replies reach the
 * dialog's handler as code 200 or as an error code.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardListLoadThread3 extends Thread {
	final WaterCardBindDialog dialog;

	CardListLoadThread3(final WaterCardBindDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		GasCardApi.postBindCardList(new  CardListSuccessCallback3(this), new  CardListErrorCallback4(this));
	}
}
