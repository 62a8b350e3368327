/*
 * Passes a result from ConnectThread's work to outer.owner.handler as message what 0, with the
 * result as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ForwardSuccessCallback implements ResultCallback {
	final ConnectThread outer;

	ForwardSuccessCallback(ConnectThread outer) {
		this.outer = outer;
	}

	@Override
	public void onResult(Object result) {
		outer.owner.handler.sendMessage(outer.owner.handler.obtainMessage(0,
				result));
	}
}
