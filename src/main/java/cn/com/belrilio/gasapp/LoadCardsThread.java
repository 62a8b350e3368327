/*
 * A worker thread that asks for the member's cards. All results return only through its two
 * callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadCardsThread extends Thread {
	final BalanceQueryDialog owner;

	LoadCardsThread(final BalanceQueryDialog queryDialog) {
		owner=queryDialog;
	}

	@Override
	public final void run() {
		GasCardApi.queryCardMemberCards(new LoadCardsCallback(this),
				new LoadCardsErrorCallback(this));
	}
}
