/*
 * Background load for a footer pull: fetches cards with the dialog's keyword and util and posts
 * them as code 11, which MessageHandler2 appends because the listener set page to 1.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

import java.util.List;

final class FooterLoadThread2 extends Thread {
	final FooterRefreshListener9 owner;

	FooterLoadThread2(FooterRefreshListener9 parent) {
		owner = parent;
	}

	@Override
	public void run() {
		super.run();
		List cards = GasCardApi.allocation(owner.owner.keyword, owner.owner.util,
				owner.owner.handler);
		owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(11, cards));
	}

}
