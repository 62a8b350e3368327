/*
 * Fetches page "0" and posts it as what=12, which always replaces the list. pageIndex then goes
 * from 0 to 1, so the next pull-up asks for page "1".
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardInfo2;

import java.util.List;

final class HeaderRefreshThread2 extends Thread {
	final HeaderRefreshListener5 owner;

	HeaderRefreshThread2(HeaderRefreshListener5 headerRefreshListener5) {
		owner=headerRefreshListener5;
	}

	@Override
	public final void run() {
		super.run();
		// 根据可是气量查询卡列表
		List<CardInfo2> list = GasCardApi.queryBalanceCards(owner.owner.cardNo, 
				"0",
				new HeaderRefreshCallback(this), 
				new HeaderRefreshErrorCallback(this));
		owner.owner.noDataVisible = false;
		owner.owner.clearList = false;
		owner.owner.messageHandler.sendMessage(
				owner.owner.messageHandler.obtainMessage(12, list));
	}
}
