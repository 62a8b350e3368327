/*
 * Fetches the member card list off the UI thread through GasCardApi.queryCardMemberCards;
 * RecordListSuccessCallback and RecordListErrorCallback post the outcome back.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RecordListQueryThread
  extends Thread
{
	final RechargeDetailActivity activity;

	RecordListQueryThread(RechargeDetailActivity paramRechargeDetailActivity) {
			activity = paramRechargeDetailActivity;
	}
	
	@Override
	public final void run() {
		GasCardApi.queryCardMemberCards(new RecordListSuccessCallback(this),
				new RecordListErrorCallback(this));
	}
}
