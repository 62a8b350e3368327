package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Runs selectCardOrder for orderInfo off the UI thread. Replies go to handler19.
 */
final class WxLoadDataThread extends Thread {
	final WxCardOderActivity activity;

	WxLoadDataThread(WxCardOderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		GasCardApi.selectCardOrder(activity.orderInfo, activity.handler19);
	}
}
