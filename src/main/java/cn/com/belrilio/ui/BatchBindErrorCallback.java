/*
 * Relays batch-binding failures to the shop cart adapter's handler. onFailure sends message 301
 * carrying the failure text, and onException sends 302 carrying the exception; the numeric code is
 * not forwarded.
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.ErrorCallback;

final class BatchBindErrorCallback implements ErrorCallback {
	final BatchBindThread thread;

	BatchBindErrorCallback(BatchBindThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public final void onFailure(int code, String message) {
		thread.listener.adapter.handler.sendMessage(thread.listener.adapter.handler
				.obtainMessage(301, message));
	}

	@Override
	public final void onException(Exception ex) {
		thread.listener.adapter.handler.sendMessage(thread.listener.adapter.handler
				.obtainMessage(302, ex));
	}
}
