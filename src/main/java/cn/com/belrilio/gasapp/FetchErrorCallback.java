/*
 * Reports failures of FetchThread's request to MemberEditDialog's messageHandler: a server failure
 * as what 101 carrying the detail text, and an exception as what 102 carrying the exception.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class FetchErrorCallback implements ErrorCallback {
	final FetchThread owner;

	FetchErrorCallback(FetchThread fetchThread) {
		owner = fetchThread;
	}

	@Override
	public final void onFailure(int code, String detail) {
		Message msg = owner.owner.messageHandler.obtainMessage(
				101, detail);
		owner.owner.messageHandler.sendMessage(msg);
	}

	@Override
	public final void onException(Exception ex) {
		Message msg = owner.owner.messageHandler.obtainMessage(
				102, ex);
		owner.owner.messageHandler.sendMessage(msg);
	}
}
