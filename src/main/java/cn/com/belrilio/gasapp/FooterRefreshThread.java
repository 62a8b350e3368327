/*
 * Worker thread that asks for more prepaid-card orders with direction "down", passing the
 * activity's latest queryText. Results go to the activity's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class FooterRefreshThread extends Thread {
	final FooterRefreshListener listener;

	FooterRefreshThread(FooterRefreshListener footerrefreshlistener) {
		listener = footerrefreshlistener;
	}

	@Override
	public final void run() {
		super.run();
		// Activity fields are read on this worker thread at call time, so the request uses
		// whatever values the main thread last stored.
		GasCardApi.getBuyCzkList(listener.activity.phone,
				listener.activity.orderNo, listener.activity.startDate,
				listener.activity.endDate, listener.activity.queryText, "down",
				listener.activity.handler);
	}
}
