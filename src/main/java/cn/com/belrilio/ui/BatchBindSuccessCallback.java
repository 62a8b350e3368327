/*
 * Passes a successful batch-binding result to the shop cart adapter's handler as message 300, with
 * the results object attached, so it is handled on that handler's thread.
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.ResultCallback;

final class BatchBindSuccessCallback implements ResultCallback {
	final BatchBindThread thread;

	BatchBindSuccessCallback(BatchBindThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public final void onResult(Object results) {
		thread.listener.adapter.handler.sendMessage(thread.listener.adapter.handler
				.obtainMessage(300, results));
	}
}
