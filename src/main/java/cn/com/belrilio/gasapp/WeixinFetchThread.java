package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Fetches the card number list. handler is passed in directly, so replies arrive as messages on
 * it.
 */
final class WeixinFetchThread extends Thread {
	final RechargeweixinActivity activity;
	
	WeixinFetchThread(RechargeweixinActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		GasCardApi.queryBankCards(activity.handler);
	}
}
