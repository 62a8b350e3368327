/*
 * Started by onLoginSuccess, this reloads the bound-card list off the UI thread using the Sync
 * callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SyncUserThread extends Thread {
	final WaterCardBindDialog dialog;

	SyncUserThread(final WaterCardBindDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		GasCardApi.postBindCardList(new SyncSuccessCallback(this),
				new SyncErrorCallback(this));
	}
}
