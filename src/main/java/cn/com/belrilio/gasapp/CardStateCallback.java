package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

/**
 * Success posts code 0. The handler adds the status prefix.
 */
final class CardStateCallback implements ResultCallback {
	final CardStateQueryThread owner;

	CardStateCallback(CardStateQueryThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(Object result) {
		owner.dialog.messageHandler.sendMessage(this.owner.dialog.messageHandler.obtainMessage(0,
				result));
	}
}
