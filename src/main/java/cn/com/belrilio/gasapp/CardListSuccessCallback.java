/*
 * Posts a successful card-list result to the picker dialog's handler as message 200.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardListSuccessCallback implements ResultCallback {

	final CardListLoaderThread loader;

	CardListSuccessCallback(CardListLoaderThread thread) {
		loader = thread;
	}

	@Override
	public final void onResult(Object target) {
		// The result object is forwarded unchanged, and the handler casts it to List.
		loader.dialog.handler.sendMessage(loader.dialog.handler.obtainMessage(200, target));
	}
}
