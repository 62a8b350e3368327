/*
 * Posts the fetched card list as the object of a code-200 message, which BindMessageHandler
 * renders into rows.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardListSuccessCallback3 implements ResultCallback {
	final CardListLoadThread3 loader;

	CardListSuccessCallback3(final CardListLoadThread3 loader) {
		this.loader = loader;
	}

	@Override
	public final void onResult(final Object result) {
		loader.dialog.handler.sendMessage(loader.dialog.handler.obtainMessage(
				200, result));
	}
}
