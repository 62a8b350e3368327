/*
 * Relays a failed updateMainCard call from SendBackupRequestThread to the mainHandler of the
 * SHAActivity reached through thread, callback and task.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class BackupErrorCallback implements ErrorCallback {
	final SendBackupRequestThread thread;

	BackupErrorCallback(final SendBackupRequestThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onFailure(final int code, final String msg) {
		// The service's failure code becomes the message's what and its text becomes obj.
		thread.callback.task.activity2.mainHandler
				.sendMessage(thread.callback.task.activity2.mainHandler
						.obtainMessage(code, msg));
	}

	@Override
	public final void onException(final Exception ex) {
		// Every exception is sent under the what value 104, with the exception itself as obj.
		thread.callback.task.activity2.mainHandler
				.sendMessage(thread.callback.task.activity2.mainHandler
						.obtainMessage(104, ex));
	}
}
