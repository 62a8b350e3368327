/*
 * Worker thread, started by loadProducts, that calls postGoodsList and hands results to relays
 * that post them back to the transfer dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ProductLoadThread extends Thread {
	
	final WaterCardTransferDialog dialog;

	ProductLoadThread(WaterCardTransferDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		ProductLoadSuccessRelay successRelay = new ProductLoadSuccessRelay(this);
		ProductLoadErrorRelay errorRelay = new ProductLoadErrorRelay(this);
		GasCardApi.postGoodsList(successRelay, errorRelay);
	}
}
