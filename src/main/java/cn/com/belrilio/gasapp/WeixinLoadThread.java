package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Loads the member card list and reports the outcome to handler.
 */
final class WeixinLoadThread extends Thread {
	final RechargeweixinActivity activity;

	WeixinLoadThread(RechargeweixinActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		GasCardApi.queryCardMemberCards(new WeixinLoadSuccessCallback(this),
				new WeixinLoadErrorCallback(this));
	}
	
}
