/*
 * Reports query errors to the dialog's handler. Exceptions are sent as 302, and every failure is
 * sent as 301 carrying only its text, so the status code is dropped.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class QueryErrorCallback3 implements ErrorCallback {

	final QueryThread4 thread;

	QueryErrorCallback3(QueryThread4 thread) {
		this.thread = thread;
	}

	public void onException(Exception e) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				302, e));
	}

	public void onFailure(int statusCode, String msg) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				301, msg));
	}
}
