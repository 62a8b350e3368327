/*
 * Background thread that calls GasCardApi.queryBankCards with the activity's uiHandler, which
 * receives what the API posts back.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RechargeUnionpayCardThread extends Thread
{
	final RechargeUnionpayActivity activity;

	RechargeUnionpayCardThread(RechargeUnionpayActivity rechargeunionpayactivity)
	{
		activity = rechargeunionpayactivity;
	}

	@Override
	public final void run()
	{
		GasCardApi.queryBankCards(activity.uiHandler);
	}
}
