/*
 * Background thread that calls GasCardApi for the card number list and passes itself to both
 * callbacks, which reach the picker dialog's handler through it.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardListLoaderThread extends Thread {
	final MasterCardPickerDialog dialog;

	CardListLoaderThread(MasterCardPickerDialog cardpickerdialog) {
		dialog = cardpickerdialog;
	}

	@Override
	public final void run() {
		GasCardApi.queryCardNoList(new CardListSuccessCallback(this),
				new CardListErrorCallback(this));
	}
}
