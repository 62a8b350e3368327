/*
 * Posts the loaded card list as message 0, so the owner's handler rebuilds the card rows on its
 * thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardLoadSuccess implements ResultCallback {
	CardLoadSuccess(CardLoadThread2 cardLoadThread2) {
		thread = cardLoadThread2;
	}

	final CardLoadThread2 thread;

	public final void onResult(Object model) {
		thread.handler.owner.handler.sendMessage(thread.handler.owner.handler
				.obtainMessage(0, model));
	}
}
