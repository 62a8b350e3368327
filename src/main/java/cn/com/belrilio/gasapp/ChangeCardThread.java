/*
 * Queries the member cards on a background thread, with success and failure callbacks that both
 * report to AllocationDialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ChangeCardThread extends Thread {
	ChangeCardThread(ChangeCardClickListener parent) {
		this.owner = parent;
	}

	final ChangeCardClickListener owner;

	@Override
	public void run() {
		GasCardApi.queryCardMemberCards( new CardListCallback2(this),  new CardListErrorCallback6(this));
	}
}
