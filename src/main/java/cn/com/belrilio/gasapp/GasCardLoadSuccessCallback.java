/*
 * Posts the result of the header-triggered card query to the dialog's handler as message 300, so
 * it is processed on the handler's thread rather than the worker thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class GasCardLoadSuccessCallback implements ResultCallback {
	final GasCardLoadThread owner;

	GasCardLoadSuccessCallback(GasCardLoadThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(Object result) {
		this.owner.owner.orDialog.handler.sendMessage(this.owner.owner.orDialog.handler
				.obtainMessage(300, result));
	}
}
