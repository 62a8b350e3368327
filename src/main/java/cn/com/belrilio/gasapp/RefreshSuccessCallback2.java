/*
 * Posts the card info result to handler3 as message what 20, the same code ReloadSuccessCallback3
 * uses, so both share one handler path.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RefreshSuccessCallback2 implements ResultCallback {
	final RefreshQueryThread2 thread;

	RefreshSuccessCallback2(RefreshQueryThread2 thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object result) {
		thread.activity.handler3.sendMessage(thread.activity.handler3
				.obtainMessage(20, result));
	}
}
