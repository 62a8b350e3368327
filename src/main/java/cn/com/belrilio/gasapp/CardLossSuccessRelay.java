/*
 * Sends a successful postBindCardList result to the dialog, reached through the starting
 * CardLossHandler, as message 200 so the card rows are built.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardLossSuccessRelay implements ResultCallback {

	final CardLossLoadThread loadThread;

	CardLossSuccessRelay(CardLossLoadThread loadThread) {
		this.loadThread = loadThread;
	}

	@Override
	public final void onResult(Object result) {
		this.loadThread.handler.dialog.handler.sendMessage(
				this.loadThread.handler.dialog.handler.obtainMessage(200, result));
	}

}
