/*
 * Forwards the member's card list to the handler as what=101. There it is cast to a list of
 * RechargeItem and shown in a picker dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadCardsCallback implements ResultCallback {
	final LoadCardsThread loadCardsThread;

	LoadCardsCallback(final LoadCardsThread loadCardsThread) {
		this.loadCardsThread=loadCardsThread;
	}

	@Override
	public final void onResult(Object result) {

		// 将整个操作放入到messageHandler中执行
		loadCardsThread.owner.messageHandler
				.sendMessage(loadCardsThread.owner.messageHandler.obtainMessage(
						101,result));
	}
}
