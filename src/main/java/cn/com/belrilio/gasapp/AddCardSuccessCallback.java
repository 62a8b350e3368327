/*
 * Posts the add-card result to the owning dialog's handler as message 201, so it is handled on the
 * handler's thread and not on the worker.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class AddCardSuccessCallback implements ResultCallback {
	final AddCardThread2 task;

	AddCardSuccessCallback(AddCardThread2 thread2) {
		super();
		task = thread2;
	}

	@Override
	public void onResult(Object result) {
		task.outer.owner.handler.sendMessage(task.outer.owner.handler
				.obtainMessage(201, result));
	}
}
