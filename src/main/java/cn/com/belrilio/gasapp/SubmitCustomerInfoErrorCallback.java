/*
 * Posts submit failures to the dialog's handler, which shows a toast and keeps the dialog open.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SubmitCustomerInfoErrorCallback implements ErrorCallback {
	final SubmitCustomerInfoThread thread;

	SubmitCustomerInfoErrorCallback(final SubmitCustomerInfoThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onFailure(final int code, final String msg) {
		// Failure codes are replaced by 301, so every submit failure takes the same handler
		// branch.
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				301, msg));
	}

	@Override
	public final void onException(final Exception ex) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				302, ex));
	}
}
