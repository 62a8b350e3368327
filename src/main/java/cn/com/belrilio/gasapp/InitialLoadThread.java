/*
 * Worker thread for the first load of the order details list: it requests orders with query text
 * "0" and mode "oncreate" and reports to the activity's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class InitialLoadThread extends Thread {
	final Prepaid_Card_Order_Query_Details_Activity activity;

	InitialLoadThread(Prepaid_Card_Order_Query_Details_Activity activity1) {
		activity = activity1;
	}

	@Override
	public final void run() {
		super.run();
		GasCardApi.getBuyCzkList(activity.phone, activity.orderNo,
				activity.startDate, activity.endDate, "0", "oncreate",
				activity.handler);
	}
}
