/*
 * Full reload started from the dialog itself: sets page to 0, posts code 4 so the card views are
 * cleared, then fetches cards and posts them as code 11, which replaces selectedCards.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

import java.util.List;

final class RefreshLoadThread extends Thread {
	final FukaAllocationDialog owner;

	RefreshLoadThread(FukaAllocationDialog parent) {
		owner = parent;
	}

	@Override
	public void run() {
		super.run();
		owner.page = 0;
		owner.handler.sendEmptyMessage(4);
		List cards = GasCardApi.allocation(owner.keyword, owner.util, owner.handler);
		owner.handler.sendMessage(owner.handler.obtainMessage(11, cards));
	}

}
