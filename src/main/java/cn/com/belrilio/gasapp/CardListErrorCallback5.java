/*
 * Forwards card-list failures to the transfer dialog's handler; a server failure keeps its own
 * error code as the message code, while exceptions use code 202.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardListErrorCallback5 implements ErrorCallback {

	final CardListThread2 loader;

	CardListErrorCallback5(CardListThread2 c3) {
		loader = c3;
	}

	@Override
	public final void onFailure(int errorCode, String respBody) {
		loader.dialog.handler.sendMessage(loader.dialog.handler.obtainMessage(errorCode, respBody));
	}

	@Override
	public final void onException(Exception e) {
		loader.dialog.handler.sendMessage(loader.dialog.handler.obtainMessage(202, e));
	}
}
