/*
 * Worker thread that asks GasCardApi.showCardInfo for the dialog's cardNo, passing callbacks that
 * post the outcome to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class WaterCardInfoLoader extends Thread {
	WaterCardInfoLoader(WaterCardInfoDialog waterCardInfoDialog) {
		this.dialog = waterCardInfoDialog;
	}

	public final void run() {
		GasCardApi.showCardInfo(new LoadSuccessCallback3(this),
				new LoadErrorCallback3(this), dialog.cardNo);
	}

	final WaterCardInfoDialog dialog;
}
