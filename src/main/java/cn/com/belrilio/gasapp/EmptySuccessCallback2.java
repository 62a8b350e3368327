/*
 * Result callback tied to a LoadListThread whose onResult does nothing with the result.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class EmptySuccessCallback2 implements ResultCallback {
	final LoadListThread loadThread;

	EmptySuccessCallback2(LoadListThread loadListThread) {
		loadThread = loadListThread;
	}

	@Override
	public final void onResult(Object result) {
	}
}
