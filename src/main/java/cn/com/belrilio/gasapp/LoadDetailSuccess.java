/*
 * Posts the loaded order detail to the owner's handler as message 200.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadDetailSuccess implements ResultCallback {
	LoadDetailSuccess(LoadDetailThread loadDetailThread) {
		thread = loadDetailThread;
	}

	final LoadDetailThread thread;

	@Override
	public final void onResult(Object model) {
		thread.owner.handler.sendMessage(thread.owner.handler.obtainMessage(200, model));

	}
}
