/*
 * Hands the loaded company info to the dialog's handler as message 200, which fills its text views
 * and edit fields.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadCustomerInfoSuccessCallback implements ResultCallback {
	final LoadCustomerInfoThread thread;

	LoadCustomerInfoSuccessCallback(final LoadCustomerInfoThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(final Object obj) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				200, obj));
	}
}
