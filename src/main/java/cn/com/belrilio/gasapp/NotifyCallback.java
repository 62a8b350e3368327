/*
 * Signals the handler of the ShaTaskHost's activity with an empty message 500 when a result
 * arrives, and drops the result object.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class NotifyCallback implements ResultCallback {
	final ShaTaskHost owner;

	NotifyCallback(ShaTaskHost owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(final Object obj) {
		owner.activity.handler.sendMessage(owner.activity.handler
				.obtainMessage(500));
	}
}
