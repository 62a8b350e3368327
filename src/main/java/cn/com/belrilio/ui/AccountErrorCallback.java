/*
 * Turns a failed member request into Handler messages: onFailure sends what 301 with the response
 * content and onException sends what 302 with the exception, both read by AccountStatusHandler.
 */
package cn.com.belrilio.ui;

import android.os.Handler;

import cn.com.belrilio.gascard.ErrorCallback;

final class AccountErrorCallback implements ErrorCallback {
	final AccountRequestThread parent;
	private final Handler handler;

	AccountErrorCallback(AccountRequestThread parent, Handler handler) {
		this.parent = parent;
		this.handler = handler;
	}

	@Override
	public final void onFailure(int statusCode, String content) {
		handler.sendMessage(handler.obtainMessage(301,
				content));
	}

	@Override
	public final void onException(Exception e) {
		handler.sendMessage(handler.obtainMessage(302,
				e));
	}
}
