/*
 * Posts the order-detail query result to the activity's tnHandler as what 400, the code
 * OrderResultHandler reads as a StationDetail.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

  final class OrderDetailSuccessCallback2 implements ResultCallback {
	final OrderDetailThread thread;
	OrderDetailSuccessCallback2(OrderDetailThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object item) {
		//查询购买结果--成功
		thread.activity.tnHandler.sendMessage(thread.activity.tnHandler.obtainMessage(400, item));
	}

}
