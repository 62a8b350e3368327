/*
 * Worker thread for pull-down refresh: it requests the order list with query text "0" and
 * direction "up" and reports to the activity's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class HeaderRefreshThread extends Thread {
	final HeaderRefreshListener listener;

	HeaderRefreshThread(HeaderRefreshListener headerrefreshlistener) {
		listener = headerrefreshlistener;
	}

	@Override
	public final void run() {
		super.run();
		GasCardApi.getBuyCzkList(listener.activity.phone,
				listener.activity.orderNo, listener.activity.startDate,
				listener.activity.endDate, "0", "up",
				listener.activity.handler);
	}
}
