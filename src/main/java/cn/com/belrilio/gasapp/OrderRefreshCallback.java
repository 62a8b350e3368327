/*
 * Passes a refresh result to the order dialog's handler as code 100, where it replaces the list
 * because onRefresh cleared loadingMore.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class OrderRefreshCallback implements ResultCallback {
	final OrderRefreshThread2 task;

	OrderRefreshCallback(OrderRefreshThread2 task) {
		this.task = task;
	}

	@Override
	public void onResult(Object obj) {
		task.listener.dialog.handler.sendMessage(task.listener.dialog.handler.obtainMessage(100, obj));
	}
}
