/*
 * On a successful bind, ignores the result and sends code 0 to the dialog's handler, which reloads
 * the card list and clears the inputs.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class BindSuccessCallback implements ResultCallback {
	final BindCardThread bindThread;

	BindSuccessCallback(final BindCardThread bindThread) {
		this.bindThread = bindThread;
	}

	@Override
	public final void onResult(final Object result) {
		bindThread.dialog.handler.sendMessage(bindThread.dialog.handler
				.obtainMessage(0));
	}
}
