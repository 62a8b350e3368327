/*
 * A worker thread that fetches card details for the dialog's current cardNo. It stores the
 * returned CardInfo2 in balanceInfo and posts it as what=20, in addition to whatever its callbacks
 * report.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class BalanceQueryThread extends Thread {
	final BalanceQueryDialog owner;

	BalanceQueryThread(BalanceQueryDialog queryDialog) {
		owner=queryDialog;
	}

	@Override
	public final void run() {
		owner.balanceInfo = GasCardApi.queryCardInfo(owner.cardNo, 
				new BalanceQueryCallback(this), 
				new BalanceQueryErrorCallback(this));
		// 将整个操作放入到messageHandler中执行
		owner.messageHandler.sendMessage(owner.messageHandler.obtainMessage(
				20, owner.balanceInfo));
	}
}
