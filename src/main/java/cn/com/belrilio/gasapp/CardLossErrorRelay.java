/*
 * Error relay for CardLossLoadThread. It reaches the dialog through the thread's CardLossHandler
 * and posts failures with the server code as message type. Exceptions go to that dialog's handler
 * as type 202.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardLossErrorRelay implements ErrorCallback {

	final CardLossLoadThread loadThread;

	CardLossErrorRelay(CardLossLoadThread loadThread) {
		this.loadThread = loadThread;
	}

	@Override
	public final void onFailure(int code, String message) {
		this.loadThread.handler.dialog.handler.sendMessage(this.loadThread.handler.dialog.handler
				.obtainMessage(code, message));
	}

	@Override
	public final void onException(Exception exception) {
		this.loadThread.handler.dialog.handler.sendMessage(this.loadThread.handler.dialog.handler
				.obtainMessage(202, exception));
	}
}
