/*
 * Routes a failed list refresh to the dialog's handler. A server failure keeps its code and
 * message, so a failure reported as 201 gets a toast or the login prompt. Any exception is sent as
 * 202.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class RefreshErrorCallback3 implements ErrorCallback {
	final RefreshCardsThread refreshThread;

	RefreshErrorCallback3(final RefreshCardsThread refreshThread) {
		this.refreshThread = refreshThread;
	}

	@Override
	public final void onFailure(final int code, final String message) {
		refreshThread.dialog.handler.sendMessage(refreshThread.dialog.handler
				.obtainMessage(code, message));
	}

	@Override
	public final void onException(final Exception exception) {
		refreshThread.dialog.handler.sendMessage(refreshThread.dialog.handler
				.obtainMessage(202, exception));
	}
}
