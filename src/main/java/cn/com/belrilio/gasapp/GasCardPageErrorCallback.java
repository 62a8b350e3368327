/*
 * Reports errors of the footer page query to the OrderListDialog handler. Exceptions go as message
 * 302 with the exception, and failures go under their own code with the text as payload.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class GasCardPageErrorCallback implements ErrorCallback {
	final GasCardPageLoadThread owner;

	GasCardPageErrorCallback(GasCardPageLoadThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onException(Exception e) {
		this.owner.owner.owner.handler.sendMessage(this.owner.owner.owner.handler
				.obtainMessage(302, e));
	}

	@Override
	public final void onFailure(int code, String message) {
		this.owner.owner.owner.handler.sendMessage(this.owner.owner.owner.handler
				.obtainMessage(code, message));
	}
}
