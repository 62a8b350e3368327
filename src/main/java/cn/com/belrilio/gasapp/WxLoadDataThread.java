package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Runs selectCardOrder for selectedCardNo off the UI thread. Replies go to orderHandler.
 */
final class WxLoadDataThread extends Thread {
	final WxCardOderActivity activity;

	WxLoadDataThread(WxCardOderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		GasCardApi.selectCardOrder(activity.selectedCardNo, activity.orderHandler);
	}
}
