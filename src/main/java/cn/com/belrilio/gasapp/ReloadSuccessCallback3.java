/*
 * Posts the card info result to handler3 as message what 20, which is shared with
 * RefreshSuccessCallback2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ReloadSuccessCallback3 implements ResultCallback {
	final ReloadQueryThread thread;

	ReloadSuccessCallback3(ReloadQueryThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object result) {
		thread.activity.handler3.sendMessage(thread.activity.handler3
				.obtainMessage(20, result));
	}
}
