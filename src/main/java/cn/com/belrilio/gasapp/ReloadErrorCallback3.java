/*
 * Routes ReloadQueryThread failures to handler3. Server failures use their code as what and their
 * text as obj; exceptions go as what 22, matching RefreshErrorCallback2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ReloadErrorCallback3 implements ErrorCallback {
	final ReloadQueryThread thread;

	ReloadErrorCallback3(ReloadQueryThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onFailure(int code, String message) {
		thread.activity.handler3.sendMessage(thread.activity.handler3
				.obtainMessage(code, message));
	}

	@Override
	public final void onException(Exception ex) {
		thread.activity.handler3.sendMessage(thread.activity.handler3
				.obtainMessage(22, ex));
	}
}
