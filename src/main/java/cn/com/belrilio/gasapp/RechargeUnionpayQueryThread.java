/*
 * Background thread that runs GasCardApi.queryCardMemberCards, with callbacks tied to this thread
 * so they post to the activity's uiHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RechargeUnionpayQueryThread extends Thread
{
	final RechargeUnionpayActivity activity;

	RechargeUnionpayQueryThread(RechargeUnionpayActivity rechargeunionpayactivity)
	{
		activity = rechargeunionpayactivity;
	}

	@Override
	public final void run()
	{
		GasCardApi.queryCardMemberCards(new RechargeUnionpayQuerySuccessCallback(this), new RechargeUnionpayQueryErrorCallback(this));
	}
}
