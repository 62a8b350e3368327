/*
 * Reports a failed card removal: a refusal posts code 101 with the server's text and an exception
 * posts code 102, and the owner's handler shows each as a toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class DeleteCardError implements ErrorCallback {
	DeleteCardError(DeleteCardThread cardThread) {
		thread = cardThread;
	}

	final DeleteCardThread thread;

	public final void onFailure(int errcode, String errInfo) {
		thread.listener.owner.handler.sendMessage(thread.listener.owner.handler
				.obtainMessage(101, errInfo));
	}

	public final void onException(Exception exception) {
		thread.listener.owner.handler.sendMessage(thread.listener.owner.handler
				.obtainMessage(102, exception));
	}
}
