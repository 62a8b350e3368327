/*
 * Reports a failed list reload after login to the dialog's handler. Failure codes and messages
 * pass straight through, and exceptions are sent as code 202 for an error toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SyncErrorCallback implements ErrorCallback {
	final SyncUserThread syncThread;

	SyncErrorCallback(final SyncUserThread syncThread) {
		this.syncThread = syncThread;
	}

	@Override
	public final void onFailure(final int code, final String message) {
		syncThread.dialog.handler.sendMessage(syncThread.dialog.handler
				.obtainMessage(code, message));
	}

	@Override
	public final void onException(final Exception exception) {
		syncThread.dialog.handler.sendMessage(syncThread.dialog.handler
				.obtainMessage(202, exception));
	}
}
