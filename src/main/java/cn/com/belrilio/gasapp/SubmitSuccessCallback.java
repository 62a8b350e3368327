/*
 * Sends empty message 100 so the handler closes the dialog, resets the selections and reloads
 * member info.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SubmitSuccessCallback implements ResultCallback {
	final SubmitEditThread thread;

	SubmitSuccessCallback(SubmitEditThread thread) {
		this.thread = thread;
	}

	@Override
	public void onResult(Object result) {
		thread.handler.dialog.messageHandler.sendEmptyMessage(100);
	}
}
