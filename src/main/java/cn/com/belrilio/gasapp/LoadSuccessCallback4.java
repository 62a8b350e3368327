/*
 * Posts the result loaded by LoadThread to handler3 as message what 101, with the result carried
 * as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadSuccessCallback4 implements ResultCallback {
	final LoadThread thread;

	LoadSuccessCallback4(LoadThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object result) {
		thread.listener.activity.handler3
				.sendMessage(thread.listener.activity.handler3.obtainMessage(
						101, result));
	}
}
