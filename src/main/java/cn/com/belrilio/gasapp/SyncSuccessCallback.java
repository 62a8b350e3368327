/*
 * Sends the card list fetched after login to the dialog's handler as code 200, so the list view is
 * rebuilt.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SyncSuccessCallback implements ResultCallback {
	final SyncUserThread syncThread;

	SyncSuccessCallback(final SyncUserThread syncThread) {
		this.syncThread = syncThread;
	}

	@Override
	public final void onResult(final Object result) {
		syncThread.dialog.handler.sendMessage(syncThread.dialog.handler
				.obtainMessage(200, result));
	}
}
