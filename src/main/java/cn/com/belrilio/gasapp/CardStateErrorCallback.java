package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

/**
 * A failure posts its server state as the code, and a state outside 0 to 2 only hides loading. An
 * exception posts code 2.
 */
final class CardStateErrorCallback implements ErrorCallback {
	final CardStateQueryThread owner;

	CardStateErrorCallback(CardStateQueryThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onFailure(int state, String error) {
		this.owner.dialog.messageHandler.sendMessage(this.owner.dialog.messageHandler.obtainMessage(
				state, error));
	}

	@Override
	public final void onException(Exception e) {
		this.owner.dialog.messageHandler.sendMessage(this.owner.dialog.messageHandler.obtainMessage(2,
				e));
	}
}
