/*
 * Reports a successful updateMainCard call to the SHAActivity's mainHandler as message 102,
 * reached through thread, callback and task.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class BackupSuccessCallback implements ResultCallback {
	final SendBackupRequestThread thread;

	BackupSuccessCallback(final SendBackupRequestThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(final Object obj) {
		// The result object is dropped, so the handler receives nothing but the what value.
		thread.callback.task.activity2.mainHandler
				.sendEmptyMessage(102);
	}
}
