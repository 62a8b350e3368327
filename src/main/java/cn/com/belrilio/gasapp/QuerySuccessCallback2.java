/*
 * Posts a successful order-query result to DateFilterDialog's handler as message what 100, with
 * the result as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class QuerySuccessCallback2 implements ResultCallback {
	final QueryThread3 thread;

	QuerySuccessCallback2(QueryThread3 queryThread3) {
		this.thread = queryThread3;
	}

	@Override
	public final void onResult(Object result) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(100, result));
		
	}

}
