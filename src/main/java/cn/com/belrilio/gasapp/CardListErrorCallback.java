/*
 * Relays card-list query failures to the picker dialog's handler, so they are acted on where that
 * handler runs.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardListErrorCallback implements ErrorCallback {
	final CardListLoaderThread loader;

	CardListErrorCallback(CardListLoaderThread thread) {
		this.loader = thread;
	}

	@Override
	public final void onFailure(int errCode, String errMessage) {
		// The server error code becomes the message code, and CardPickerHandler toasts the text
		// only when that code is 201.
		Message message = loader.dialog.handler.obtainMessage(errCode, errMessage);
		loader.dialog.handler.sendMessage(message);
	}

	@Override
	public final void onException(Exception exception) {
		// Exceptions are posted as 202, which the handler turns into an error-message toast.
		Message message = loader.dialog.handler.obtainMessage(202, exception);
		loader.dialog.handler.sendMessage(message);
	}
}
