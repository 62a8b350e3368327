/*
 * Passes a load-more result to the order dialog's handler as code 100, where it is appended to the
 * shown rows because loadingMore is true.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class OrderLoadMoreCallback implements ResultCallback {
	final OrderLoadMoreThread task;

	OrderLoadMoreCallback(OrderLoadMoreThread task) {
		this.task = task;
	}
	
	@Override
	public void onResult(Object obj) {
		task.listener.dialog.handler.sendMessage(task.listener.dialog.handler.obtainMessage(100, obj));
	}
}
