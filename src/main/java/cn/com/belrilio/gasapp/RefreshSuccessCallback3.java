/*
 * Hands the refreshed card list to the dialog's handler as a code-200 message. The initial load
 * uses the same code, so both are rendered the same way.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RefreshSuccessCallback3 implements ResultCallback {
	final RefreshCardsThread refreshThread;

	RefreshSuccessCallback3(final RefreshCardsThread refreshThread) {
		this.refreshThread = refreshThread;
	}

	@Override
	public final void onResult(final Object result) {
		refreshThread.dialog.handler.sendMessage(refreshThread.dialog.handler
				.obtainMessage(200, result));
	}
}
