/*
 * Background reload for a header pull: resets page to 0 and clears util.value before fetching, so
 * MessageHandler2 replaces selectedCards with the result posted as code 11.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

import java.util.List;

final class HeaderRefreshLoadThread extends Thread {
	final HeaderRefreshListener9 owner;

	HeaderRefreshLoadThread(HeaderRefreshListener9 parent) {
		owner = parent;
	}

	@Override
	public void run() {
		super.run();
		owner.owner.page = 0;
		owner.owner.util.value = "";
		List cards = GasCardApi.allocation(owner.owner.keyword, owner.owner.util,
				owner.owner.handler);
		owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(11, cards));
	}

}
