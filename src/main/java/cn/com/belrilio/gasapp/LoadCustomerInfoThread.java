/*
 * Fetches company info off the UI thread by calling queryCompInfo with the dialog's loadKey and
 * sending the outcome to the load callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadCustomerInfoThread extends Thread {
	final ResetCustomerInfoDialog dialog;

	LoadCustomerInfoThread(final ResetCustomerInfoDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		GasCardApi.queryCompInfo(new LoadCustomerInfoSuccessCallback(this),
				new LoadCustomerInfoErrorCallback(this), dialog.loadKey);
	}
}
