/*
 * Forwards order-query errors to DateFilterDialog's handler: a failure posts its error code as the
 * message what with the text as obj, and an exception posts what 102.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class QueryErrorCallback2 implements ErrorCallback {
	final QueryThread3 thread;

	QueryErrorCallback2(QueryThread3 queryThread3) {
		this.thread = queryThread3;
	}

	@Override
	public final void onFailure(int errorCode, String errorMsg) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(errorCode, errorMsg));
		
	}

	@Override
	public final void onException(Exception e) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(102, e));	
	}

}
