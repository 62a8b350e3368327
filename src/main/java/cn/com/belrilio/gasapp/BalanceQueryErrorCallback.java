/*
 * Relays card-info query failures to the dialog's handler. A failure keeps its own code as the
 * message what, so only codes MessageHandler has a branch for (e.g. 1, 2, 21) show anything. An
 * exception is sent as what=22, which shows a fixed error toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class BalanceQueryErrorCallback implements ErrorCallback {
	final BalanceQueryThread owner;

	BalanceQueryErrorCallback(BalanceQueryThread queryThread) {
		owner=queryThread;
	}

	@Override
	public final void onFailure(int code, String message) {
		// 将整个操作放入到messageHandler中执行
		owner.owner.messageHandler.sendMessage(owner.owner.messageHandler.obtainMessage(
				code, message));
	}

	@Override
	public final void onException(Exception exception) {
		// 将整个操作放入到messageHandler中执行
		owner.owner.messageHandler.sendMessage(owner.owner.messageHandler.obtainMessage(
				22, exception));
	}
}
