/*
 * Relays failures while loading the picker's card list. A failure keeps its own code as the what,
 * so only codes MessageHandler has a branch for take effect. Exceptions become what=3 and are
 * shown through ErrorMessages.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadCardsErrorCallback implements ErrorCallback {
	final LoadCardsThread loadCardsThread;

	LoadCardsErrorCallback(final LoadCardsThread loadCardsThread) {
		this.loadCardsThread=loadCardsThread;
	}

	@Override
	public final void onFailure(int code, String message) {
		// 将整个操作放入到messageHandler中执行
		loadCardsThread.owner.messageHandler.sendMessage(loadCardsThread.owner.messageHandler
				.obtainMessage(code, message));
	}

	@Override
	public final void onException(Exception exception) {
		// 将整个操作放入到messageHandler中执行
		loadCardsThread.owner.messageHandler.sendMessage(loadCardsThread.owner.messageHandler
				.obtainMessage(3, exception));
	}
}
