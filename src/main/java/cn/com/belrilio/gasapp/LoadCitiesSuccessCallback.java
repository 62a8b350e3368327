/*
 * Passes the loaded result to ProvinceChooserDialog's messageHandler as what 0, where it is cast
 * to CategoryGroup and listed.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadCitiesSuccessCallback implements ResultCallback {
	final LoadCitiesThread owner;

	LoadCitiesSuccessCallback(LoadCitiesThread thread) {
		owner = thread;
	}

	@Override
	public final void onResult(Object result) {
		owner.owner.owner.messageHandler.sendMessage(owner.owner.owner.messageHandler
				.obtainMessage(0, result));
	}
}
