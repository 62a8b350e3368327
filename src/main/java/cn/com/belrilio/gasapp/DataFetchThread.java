/*
 * A background thread that asks GasCardApi for member cards. SuccessForwarder passes the result to
 * handler3, and MessageForwarder passes errors.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class DataFetchThread extends Thread {
	final BillDetailActivity activity;

	DataFetchThread(BillDetailActivity billDetailActivity) {
		this.activity = billDetailActivity;
	}

	@Override
	public final void run() {
		GasCardApi.queryCardMemberCards(new SuccessForwarder(this), new MessageForwarder(this));
	}
}
