/*
 * Forwards load-more errors to the order dialog's handler: a failure keeps its key as the message
 * code and carries the text, and an exception goes as code 102.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class OrderLoadMoreErrorCallback implements ErrorCallback {
	final OrderLoadMoreThread task;

	OrderLoadMoreErrorCallback(OrderLoadMoreThread task) {
		this.task = task;
	}

	/**
	 * The handler shows the text only for key 101; any other key just stops the loading
	 * indicators.
	 */
	@Override
	public void onFailure(int key, String msg) {
		task.listener.dialog.handler.sendMessage(task.listener.dialog.handler.obtainMessage(key, msg));
	}

	@Override
	public void onException(Exception ex) {
		task.listener.dialog.handler.sendMessage(task.listener.dialog.handler.obtainMessage(102, ex));
	}
}
