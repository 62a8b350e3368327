/*
 * Error callback for pull-to-refresh loads, reaching the dialog through the header listener.
 * Exceptions post what=3 and failures post their failcode as what, so they land in the same
 * handler branches as the first load.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardListRefreshErrorCallback implements ErrorCallback {
	final CardListRefreshThread thread;

	CardListRefreshErrorCallback(final CardListRefreshThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onException(Exception exception) {
		thread.listener.dialog.handler.sendMessage(thread.listener.dialog.handler.obtainMessage(
				3, exception));
	}

	@Override
	public final void onFailure(int failcode, String someString) {
		thread.listener.dialog.handler.sendMessage(thread.listener.dialog.handler.obtainMessage(
				failcode, someString));
	}
}
