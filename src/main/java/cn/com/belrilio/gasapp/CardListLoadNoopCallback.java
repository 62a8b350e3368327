/*
 * Result callback for the card list load that ignores its result; the list is taken from the
 * return value of getZhuKaList instead.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardListLoadNoopCallback implements ResultCallback {
	final CardListLoadThread4 thread;

	CardListLoadNoopCallback(final CardListLoadThread4 thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object item) {
	}
}
