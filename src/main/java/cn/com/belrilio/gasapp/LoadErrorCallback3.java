/*
 * Forwards WaterCardInfoLoader errors to its dialog's handler: a failure posts its error code as
 * the message what with the text as obj, and an exception posts what 102 carrying the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadErrorCallback3 implements ErrorCallback {
	LoadErrorCallback3(WaterCardInfoLoader loadThread) {
		this.loader = loadThread;
	}

	public final void onFailure(int errorCode, String msg) {
		loader.dialog.handler.sendMessage(loader.dialog.handler.obtainMessage(
				errorCode, msg));
	}

	public final void onException(Exception e) {
		loader.dialog.handler.sendMessage(loader.dialog.handler.obtainMessage(
				102, e));
	}

	final WaterCardInfoLoader loader;
}
