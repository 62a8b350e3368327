/*
 * Reports a successful SMS code request as the empty message 79 on uiHandler; the result object
 * itself is not passed on.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RechargeUnionpayVerifySuccessCallback
	implements ResultCallback
{
	final RechargeUnionpayVerifyThread owner;

	RechargeUnionpayVerifySuccessCallback(RechargeUnionpayVerifyThread rechargeunionpayverifythread)
	{
		owner = rechargeunionpayverifythread;
	}

	@Override
	public final void onResult(Object obj)
	{
		owner.owner.activity.uiHandler.sendEmptyMessage(79);
	}
}
