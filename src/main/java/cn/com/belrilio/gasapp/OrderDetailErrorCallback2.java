/*
 * Routes a failed order-detail query to the activity's tnHandler. A server failure is posted with
 * its errorCode as what and the message string as obj, and an exception is posted as what 402 with
 * the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class OrderDetailErrorCallback2 implements ErrorCallback{
	final OrderDetailThread thread;
	OrderDetailErrorCallback2(OrderDetailThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onFailure(int errorCode, String message) {
		//查询购买结果--失败
		thread.activity.tnHandler.sendMessage(thread.activity.tnHandler.obtainMessage(errorCode, message));
	}

	@Override
	public final void onException(Exception e) {
		//查询购买结果--错误
		thread.activity.tnHandler.sendMessage(thread.activity.tnHandler.obtainMessage(402, e));
	}

}
