/*
 * Success callback that ignores the result and sends empty message 1 to the handler reached
 * through its owner's owners.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ShowContentCallback implements ResultCallback {
	final QueryThread8 owner;

	ShowContentCallback(QueryThread8 queryThread8) {
		owner = queryThread8;
	}

	@Override
	public final void onResult(Object obj) {
		owner.owner.owner.handler.sendEmptyMessage(1);
	}
}
