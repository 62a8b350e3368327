/*
 * Error side of the card list reload started by message 100: a failure posts code 1 with the error
 * text and an exception posts code 2, and the owner's handler shows each as a toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardLoadError implements ErrorCallback {
	CardLoadError(CardLoadThread2 cardLoadThread2) {
		thread = cardLoadThread2;
	}

	final CardLoadThread2 thread;

	public final void onFailure(int errcode, String errInfo) {
		thread.handler.owner.handler.sendMessage(thread.handler.owner.handler
				.obtainMessage(1, errInfo));
	}

	public final void onException(Exception exception) {
		thread.handler.owner.handler.sendMessage(thread.handler.owner.handler
				.obtainMessage(2, exception));
	}
}
