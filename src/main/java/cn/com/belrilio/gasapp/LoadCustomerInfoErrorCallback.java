/*
 * Posts failures of the customer-info load to the dialog's CustomerInfoHandler, where toasts are
 * shown.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadCustomerInfoErrorCallback implements ErrorCallback {
	final LoadCustomerInfoThread thread;

	LoadCustomerInfoErrorCallback(final LoadCustomerInfoThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onFailure(final int code, final String msg) {
		// The service's failure code is passed on unchanged as what, so the handler reacts only
		// when that code matches one of its cases.
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				code, msg));
	}

	@Override
	public final void onException(final Exception ex) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				202, ex));
	}
}
