/*
 * Forwards the recharge request's result object to the activity's handler as message 0, where it
 * is cast to CardOrder and submitRecharge runs.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RechargeGuaGuaSubmitSuccessCallback
	implements ResultCallback
{
	final RechargeGuaGuaSubmitThread owner;

	RechargeGuaGuaSubmitSuccessCallback(RechargeGuaGuaSubmitThread rechargeguaguasubmitthread)
	{
		owner = rechargeguaguasubmitthread;
	}

	@Override
	public final void onResult(Object obj)
	{
		owner.owner.activity.handler.sendMessage(owner.owner.activity.handler.obtainMessage(0, obj));
	}
}
