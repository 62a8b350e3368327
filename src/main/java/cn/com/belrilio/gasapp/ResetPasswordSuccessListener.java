/*
 * Reports a completed password reset by sending an empty what 7 to the find-password dialog's
 * handler, dropping the result object.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ResetPasswordSuccessListener implements ResultCallback {
	
	final ResetPasswordThread owner;

	ResetPasswordSuccessListener(final ResetPasswordThread thread) {
		super();
		this.owner = thread;
	}

	@Override
	public final void onResult(final Object result) {
		this.owner.owner.owner.handler.sendEmptyMessage(7);
	}
}
