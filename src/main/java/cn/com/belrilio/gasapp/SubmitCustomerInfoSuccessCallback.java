/*
 * Posts a successful submit as message 300 with the result object, which the handler shows as a
 * toast before dismissing the dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SubmitCustomerInfoSuccessCallback implements ResultCallback {
	final SubmitCustomerInfoThread thread;

	SubmitCustomerInfoSuccessCallback(final SubmitCustomerInfoThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(final Object obj) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				300, obj));
	}
}
