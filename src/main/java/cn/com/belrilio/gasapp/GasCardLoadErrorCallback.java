/*
 * Forwards errors of the header-triggered card query to the dialog's handler. An exception becomes
 * message 302 with the exception attached, and a failure keeps its own code as the message what
 * and carries its text.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class GasCardLoadErrorCallback implements ErrorCallback {
	final GasCardLoadThread owner;

	GasCardLoadErrorCallback(GasCardLoadThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onException(Exception e) {
		this.owner.owner.orDialog.handler.sendMessage(this.owner.owner.orDialog.handler
				.obtainMessage(302, e));
	}

	@Override
	public final void onFailure(int code, String message) {
		this.owner.owner.orDialog.handler.sendMessage(this.owner.owner.orDialog.handler
				.obtainMessage(code, message));
	}
}
