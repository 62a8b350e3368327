/*
 * Turns a failed bind into a message on the dialog's handler. A server failure keeps its own code
 * as the message's what, and an exception goes out as what 2, which BindMessageHandler shows as an
 * error toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class BindErrorCallback2 implements ErrorCallback {
	final BindCardThread bindThread;

	BindErrorCallback2(final BindCardThread bindThread) {
		this.bindThread = bindThread;
	}

	@Override
	public final void onFailure(final int code, final String message) {
		bindThread.dialog.handler.sendMessage(bindThread.dialog.handler
				.obtainMessage(code, message));
	}

	@Override
	public final void onException(final Exception exception) {
		bindThread.dialog.handler.sendMessage(bindThread.dialog.handler
				.obtainMessage(2, exception));
	}
}
