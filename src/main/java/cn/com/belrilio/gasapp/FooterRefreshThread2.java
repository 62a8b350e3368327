/*
 * Fetches the page numbered by pageIndex and posts it as what=11 with both flags off, so rows are
 * appended and an empty page shows no hint. After a search pageIndex is 1, so the first pull-up
 * requests "1" and the handler then raises the index to 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardInfo2;

import java.util.List;

final class FooterRefreshThread2 extends Thread {
	final FooterRefreshListener5 owner;

	FooterRefreshThread2(FooterRefreshListener5 footerRefreshListener5) {
		owner=footerRefreshListener5;
	}

	@Override
	public final void run() {
		super.run();
		// 根据可是气量查询卡列表
		List<CardInfo2> list = GasCardApi.queryBalanceCards(owner.owner.cardNo, 
				String.valueOf(owner.owner.pageIndex),
				new FooterRefreshCallback(this), 
				new FooterRefreshErrorCallback(this));
		owner.owner.noDataVisible = false;
		owner.owner.clearList = false;
		owner.owner.messageHandler.sendMessage(
				owner.owner.messageHandler.obtainMessage(11,list));
	}
}
