/*
 * Hands the query result to the dialog's handler as message 300, which the handler casts to a
 * List.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class QuerySuccessCallback3 implements ResultCallback {

	final QueryThread4 thread;

	QuerySuccessCallback3(QueryThread4 thread) {
		this.thread = thread;
	}

	public void onResult(Object result) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				300, result));
	}
}
