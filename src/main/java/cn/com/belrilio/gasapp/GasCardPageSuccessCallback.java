/*
 * Hands a successful page result to the OrderListDialog handler as message 300, so it is processed
 * on the handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class GasCardPageSuccessCallback implements ResultCallback {
	final GasCardPageLoadThread owner;

	GasCardPageSuccessCallback(GasCardPageLoadThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(Object result) {
		this.owner.owner.owner.handler.sendMessage(this.owner.owner.owner.handler
				.obtainMessage(300, result));
	}
}
