/*
 * Sends a successful member request result to the Handler as message 300 with the result object,
 * which AccountStatusHandler treats as success.
 */
package cn.com.belrilio.ui;

import android.os.Handler;

import cn.com.belrilio.gascard.ResultCallback;

final class AccountSuccessCallback implements ResultCallback {
	final AccountRequestThread parent;
	private final Handler handler;

	AccountSuccessCallback(AccountRequestThread parent, Handler handler) {
		this.parent = parent;
		this.handler = handler;
	}

	@Override
	public final void onResult(Object obj) {
		handler.sendMessage(handler.obtainMessage(300,
				obj));
	}
}
