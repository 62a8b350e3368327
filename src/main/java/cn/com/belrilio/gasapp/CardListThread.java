/*
 * A worker thread that fetches page "0" of the sub-card list for the current cardNo and posts it
 * as what=11.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardInfo2;

import java.util.List;

final class CardListThread extends Thread {
	final BalanceQueryDialog owner;

	CardListThread(final BalanceQueryDialog queryDialog) {
		owner=queryDialog;
	}

	@Override
	public final void run() {
		// 根据可是气量查询卡列表
		List<CardInfo2> list = GasCardApi.queryBalanceCards(owner.cardNo,
				"0", 
				new CardListCallback(this), 
				new CardListErrorCallback3(this));
		// Set before posting, so the handler clears the old rows, and shows the empty hint if the
		// first page has no cards.
		owner.noDataVisible=true;
		owner.clearList=true;
		owner.messageHandler.sendMessage(owner.messageHandler.obtainMessage(
				11,list));
	}
}
