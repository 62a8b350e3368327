/*
 * Forwards a successful card-info result to the dialog's messageHandler as what=20, so
 * MessageHandler fills in the card details on the UI thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class BalanceQueryCallback implements ResultCallback {
	final BalanceQueryThread owner;

	BalanceQueryCallback(BalanceQueryThread queryThread) {
		owner=queryThread;
	}

	@Override
	public final void onResult(Object result) {
		// 将整个操作放入到messageHandler中执行
		owner.owner.messageHandler.sendMessage(owner.owner.messageHandler.obtainMessage(
				20, result));
		
	}
}
