/*
 * Forwards add-card errors to the owning dialog's handler: a failure becomes a message with the
 * status code as what and the text as obj, and an exception becomes message 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class AddCardErrorCallback implements ErrorCallback {
	final AddCardThread2 task;

	AddCardErrorCallback(AddCardThread2 thread2) {
		super();
		task = thread2;
	}

	@Override
	public void onFailure(int statusCode, String message) {
		task.outer.owner.handler.sendMessage(task.outer.owner.handler
				.obtainMessage(statusCode, message));
	}

	@Override
	public void onException(Exception e) {
		task.outer.owner.handler.sendMessage(task.outer.owner.handler
				.obtainMessage(2, e));
	}
}
