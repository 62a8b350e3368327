/*
 * Worker thread that queries the order held in activity.cardNo through GasCardApi.queryCzkOrder
 * and reports back through the two order-detail callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class OrderDetailThread extends Thread {
	final Confirmation_Of_Order_Activity activity;
	OrderDetailThread(Confirmation_Of_Order_Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		//查询购买结果
		GasCardApi.queryCzkOrder(activity.cardNo, new OrderDetailSuccessCallback2(this), new OrderDetailErrorCallback2(this));
	}

}
