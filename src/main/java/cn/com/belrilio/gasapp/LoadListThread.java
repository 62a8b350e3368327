/*
 * Loads the card list off the UI thread and posts it as code 11 to the page handler, where
 * CardMessageHandler shows the cards. Errors go to a callback that ignores them, and whatever list
 * the query returns is still posted.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

import java.util.List;

final class LoadListThread extends Thread {
	final CardManageDialog page;

	LoadListThread(CardManageDialog v2Dialog) {
		page = v2Dialog;
	}

	@Override
	public final void run() {
		new EmptySuccessCallback2(this);
		List<Object> list = GasCardApi
				.queryCardList(new EmptyErrorCallback2(this));
		page.handler.sendMessage(page.handler.obtainMessage(11, list));
	}
}
