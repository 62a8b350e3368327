/*
 * Background thread that calls the card-transfer API with the dialog handler, the selected card
 * and the recipient number, keeping the call off the UI thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ConfirmTransferThread extends Thread {

	final WaterTransferDialog dialog;

	ConfirmTransferThread(WaterTransferDialog wd) {
		dialog = wd;
	}

	@Override
	public final void run() {
		GasCardApi.sendWaterCard(dialog.handler, dialog.selectedCard, dialog.recipientNo);
	}
}
