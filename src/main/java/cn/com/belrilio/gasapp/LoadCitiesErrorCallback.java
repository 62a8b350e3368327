/*
 * Forwards city-load failures to ProvinceChooserDialog's messageHandler. The server's own failure
 * code becomes the message's what, with the detail attached, and an exception is sent as what 102.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadCitiesErrorCallback implements ErrorCallback {
	final LoadCitiesThread owner;

	LoadCitiesErrorCallback(LoadCitiesThread thread) {
		owner = thread;
	}

	@Override
	public final void onFailure(int code, String detail) {
		owner.owner.owner.messageHandler
				.sendMessage(owner.owner.owner.messageHandler.obtainMessage(
						code, detail));
	}

	@Override
	public final void onException(Exception e) {
		owner.owner.owner.messageHandler
				.sendMessage(owner.owner.owner.messageHandler.obtainMessage(102,
						e));
	}
}
