/*
 * Reports a failed card-list load from CardListLoadThread3 to the dialog's handler. Server
 * failures pass their code and message through unchanged, and exceptions go as code 202 for an
 * error toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardListErrorCallback4 implements ErrorCallback {
	final CardListLoadThread3 loader;

	CardListErrorCallback4(final CardListLoadThread3 loader) {
		this.loader = loader;
	}

	@Override
	public final void onFailure(final int code, final String message) {
		loader.dialog.handler.sendMessage(loader.dialog.handler.obtainMessage(
				code, message));
	}

	@Override
	public final void onException(final Exception exception) {
		loader.dialog.handler.sendMessage(loader.dialog.handler.obtainMessage(
				202, exception));
	}
}
