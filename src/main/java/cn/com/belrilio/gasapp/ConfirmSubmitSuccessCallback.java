/*
 * Signals a successful save with empty message 100, which makes the handler close the dialog and
 * reload member info.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ConfirmSubmitSuccessCallback implements ResultCallback {
	final ConfirmSubmitThread thread;

	ConfirmSubmitSuccessCallback(ConfirmSubmitThread thread) {
		this.thread = thread;
	}

	@Override
	public void onResult(Object result) {
		thread.parent.handler.dialog.messageHandler.sendEmptyMessage(100);
	}
}
