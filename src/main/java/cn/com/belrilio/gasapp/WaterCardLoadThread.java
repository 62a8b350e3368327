/*
 * Worker thread started from the transfer dialog's onCreate. It calls postGoodsList and posts the
 * outcome through LoadSuccessRelay and LoadErrorRelay.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class WaterCardLoadThread extends Thread {

	final WaterCardTransferDialog dialog;

	WaterCardLoadThread(WaterCardTransferDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		LoadSuccessRelay successRelay = new LoadSuccessRelay(this);
		LoadErrorRelay errorRelay = new LoadErrorRelay(this);
		GasCardApi.postGoodsList(successRelay, errorRelay);
	}
}
