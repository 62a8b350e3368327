/*
 * Posts the card member query result object, unchanged, to uiHandler as message 101.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RechargeUnionpayQuerySuccessCallback
	implements ResultCallback
{
	final RechargeUnionpayQueryThread owner;

	RechargeUnionpayQuerySuccessCallback(RechargeUnionpayQueryThread rechargeunionpayquerythread)
	{
		owner = rechargeunionpayquerythread;
	}

	@Override
	public final void onResult(Object obj)
	{
		owner.activity.uiHandler.sendMessage(owner.activity.uiHandler.obtainMessage(101, obj));
	}
}
