/*
 * Reloads the bound-card list off the UI thread for refreshCards. Replies reach the dialog's
 * handler as code 200 or as an error code.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RefreshCardsThread extends Thread {
	final WaterCardBindDialog dialog;

	RefreshCardsThread(final WaterCardBindDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		GasCardApi.postBindCardList(new RefreshSuccessCallback3(this),
				new RefreshErrorCallback3(this));
	}
}
