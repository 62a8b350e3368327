/*
 * Forwards province-load failures to the chooser's messageHandler with the server code as what and
 * the detail attached; exceptions go as what 102, which the handler turns into a toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadProvincesErrorCallback implements ErrorCallback {
	final LoadProvincesThread owner;

	LoadProvincesErrorCallback(LoadProvincesThread thread) {
		owner = thread;
	}

	@Override
	public final void onFailure(int code, String detail) {
		owner.owner.messageHandler.sendMessage(owner.owner.messageHandler
				.obtainMessage(code, detail));

	}

	@Override
	public final void onException(Exception ex) {
		owner.owner.messageHandler.sendMessage(owner.owner.messageHandler
				.obtainMessage(102, ex));
	}
}
