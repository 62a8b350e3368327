/*
 * Relays account-check failures along the chain from thread to click listener to find-password
 * dialog, ending at the dialog's handler. A failure keeps its code as what with the message. An
 * exception is sent as what 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class FindAccountErrorListener implements ErrorCallback {
	
	final FindAccountThread owner;

	FindAccountErrorListener(final FindAccountThread thread) {
		super();
		this.owner = thread;
	}

	@Override
	public final void onFailure(final int code, final String message) {
		this.owner.owner.owner.handler.sendMessage(this.owner.owner.owner.handler.obtainMessage(code, message));
	}

	@Override
	public final void onException(final Exception e) {
		this.owner.owner.owner.handler.sendMessage(this.owner.owner.owner.handler.obtainMessage(2, e));
	}
}
