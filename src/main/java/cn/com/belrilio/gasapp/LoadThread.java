/*
 * Runs the member card query off the UI thread. Its outcome arrives only through
 * LoadSuccessCallback4 or LoadErrorCallback4, both of which post to handler3.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadThread extends Thread {
	final LoadClickListener listener;

	LoadThread(LoadClickListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public final void run() {
		GasCardApi.queryCardMemberCards(new LoadSuccessCallback4(this),
				new LoadErrorCallback4(this));
	}
}
