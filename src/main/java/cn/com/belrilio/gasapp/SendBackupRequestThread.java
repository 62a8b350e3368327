/*
 * Runs updateMainCard for GasCardApi.cardNo off the UI thread. BackupSuccessCallback and
 * BackupErrorCallback reach the activity's mainHandler through this thread's callback field.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SendBackupRequestThread extends Thread {
	final CardStatusConfirmCallback callback;

	SendBackupRequestThread(final CardStatusConfirmCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		GasCardApi.updateMainCard(GasCardApi.cardNo,
				new BackupSuccessCallback(this), new BackupErrorCallback(this));
	}
}
