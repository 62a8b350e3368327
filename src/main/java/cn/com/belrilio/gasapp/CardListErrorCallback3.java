/*
 * Relays card-list failures to the dialog's handler. A failure reuses its own code as the message
 * what, so only codes MessageHandler handles take effect. Any exception becomes what=3, whose text
 * ErrorMessages chooses.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardListErrorCallback3 implements ErrorCallback {
	final CardListThread cardListThread;

	CardListErrorCallback3(final CardListThread cardListThread) {
		this.cardListThread=cardListThread;
	}

	@Override
	public final void onFailure(int code, String message) {
		// 将整个操作放入到messageHandler中执行
		cardListThread.owner.messageHandler.sendMessage(
				cardListThread.owner.messageHandler.obtainMessage(code, message));
	}

	@Override
	public final void onException(Exception exception) {
		// 将整个操作放入到messageHandler中执行
		cardListThread.owner.messageHandler.sendMessage(
				cardListThread.owner.messageHandler.obtainMessage(3, exception));
	}
}
