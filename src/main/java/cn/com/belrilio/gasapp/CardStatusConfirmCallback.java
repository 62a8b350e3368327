/*
 * Turns the result from CardDetailDialog2 into a background updateMainCard request by starting a
 * SendBackupRequestThread, whatever the result object holds.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardStatusConfirmCallback implements ResultCallback {
	final CardStatusTask task;

	CardStatusConfirmCallback(final CardStatusTask task) {
		this.task = task;
	}

	@Override
	public final void onResult(final Object obj2) {
		new SendBackupRequestThread(this).start();
	}
}
