/*
 * Posts the reloaded card list as message 0, the same code the first load uses, so the rows are
 * rebuilt.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ReloadCardSuccess implements ResultCallback {
	ReloadCardSuccess(ReloadCardThread loadCardThread) {
		thread = loadCardThread;
	}

	final ReloadCardThread thread;

	public final void onResult(Object model) {
		thread.handler.owner.handler.sendMessage(thread.handler.owner.handler
				.obtainMessage(0, model));
	}
}
