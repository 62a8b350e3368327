/*
 * Result callback for a pull-to-refresh load that ignores its result; CardListRefreshThread posts
 * the list returned by getZhuKaList itself.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardListRefreshNoopCallback implements ResultCallback {
	final CardListRefreshThread refreshThread;

	CardListRefreshNoopCallback(
			final CardListRefreshThread refreshThread) {
		this.refreshThread = refreshThread;
	}

	@Override
	public final void onResult(Object item) {
	}
}
