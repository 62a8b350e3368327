/*
 * Ignores the result value and posts message 1, which makes the handler report success and close
 * the dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class UpdatePwdSuccessCallback implements ResultCallback {

	final UpdatePwdThread thread;

	UpdatePwdSuccessCallback(UpdatePwdThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object result) {
		thread.dialog.handler.sendEmptyMessage(1);
	}
}
