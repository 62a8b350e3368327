/*
 * Sends the initial equities result to the chooser's messageHandler as what 0, the same path
 * LoadCitiesSuccessCallback uses.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadProvincesSuccessCallback implements ResultCallback {
	final LoadProvincesThread owner;

	LoadProvincesSuccessCallback(LoadProvincesThread thread) {
		owner = thread;
	}

	@Override
	public final void onResult(Object result) {
		owner.owner.messageHandler.sendMessage(owner.owner.messageHandler
				.obtainMessage(0, result));
	}
}
