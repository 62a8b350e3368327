/*
 * Signals a passed account check by sending an empty what 0 to the find-password dialog's handler;
 * the result object itself is not forwarded.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class FindAccountSuccessListener implements ResultCallback {
	
	final FindAccountThread owner;

	FindAccountSuccessListener(final FindAccountThread thread) {
		super();
		this.owner = thread;
	}

	@Override
	public final void onResult(final Object result) {
		this.owner.owner.owner.handler.sendEmptyMessage(0);
	}
}
