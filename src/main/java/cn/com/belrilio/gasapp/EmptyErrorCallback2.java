/*
 * Error callback for LoadListThread's card query whose two methods do nothing, so failures and
 * exceptions are not reported to the page.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class EmptyErrorCallback2 implements ErrorCallback {
	final LoadListThread loadThread;

	EmptyErrorCallback2(LoadListThread loadListThread) {
		loadThread = loadListThread;
	}

	@Override
	public final void onFailure(int errorCode, String errorMessage) {
	}

	@Override
	public final void onException(Exception e) {
	}
}
