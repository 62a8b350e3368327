/*
 * Reports SendCodeThread failures to the messageHandler of its handler's dialog: a server failure
 * as what 301 with the detail text, and an exception as what 202 with the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class WrapperErrorCallback implements ErrorCallback {
	final SendCodeThread owner;

	WrapperErrorCallback(SendCodeThread sendSecurityCodeThread) {
		owner = sendSecurityCodeThread;
	}

	@Override
	public final void onFailure(int code, String detail) {
		owner.handler.dialog.messageHandler
				.sendMessage(owner.handler.dialog.messageHandler
						.obtainMessage(301, detail));
	}

	@Override
	public final void onException(Exception e) {
		owner.handler.dialog.messageHandler
				.sendMessage(owner.handler.dialog.messageHandler
						.obtainMessage(202, e));
	}
}
