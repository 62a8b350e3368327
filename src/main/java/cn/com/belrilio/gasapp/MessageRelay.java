/*
 * Error relay for RefreshOrderListThread. Failures go to its dialog's handler with the server code
 * as message type, and exceptions go as type 102.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class MessageRelay implements ErrorCallback {

	final RefreshOrderListThread host;

	MessageRelay(RefreshOrderListThread host) {
		this.host = host;
	}

	@Override
	public final void onFailure(int code, String message) {

		host.dialog.handler.sendMessage(host.dialog.handler
				.obtainMessage(code, message));
	}

	@Override
	public final void onException(Exception exception) {

		host.dialog.handler.sendMessage(host.dialog.handler
				.obtainMessage(102, exception));
	}
}
