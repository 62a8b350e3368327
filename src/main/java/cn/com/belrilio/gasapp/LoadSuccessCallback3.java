/*
 * Posts the loaded result to the dialog's handler as what 100, which WaterCardInfoHandler renders
 * into the dialog's views.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadSuccessCallback3 implements ResultCallback {
	LoadSuccessCallback3(WaterCardInfoLoader loadThread) {
		this.loader = loadThread;
	}

	public final void onResult(Object result) {
		loader.dialog.handler.sendMessage(loader.dialog.handler.obtainMessage(
				100, result));
	}

	final WaterCardInfoLoader loader;
}
