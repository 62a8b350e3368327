/*
 * Routes recharge request errors to the activity's handler through owner.owner. Exceptions go as
 * message 2 with the Exception; failures go under their own code as what, with the text as
 * payload, so that code selects the handler branch.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class RechargeGuaGuaSubmitErrorCallback
	implements ErrorCallback
{
	final RechargeGuaGuaSubmitThread owner;

	RechargeGuaGuaSubmitErrorCallback(RechargeGuaGuaSubmitThread rechargeguaguasubmitthread)
	{
		owner = rechargeguaguasubmitthread;
	}

	@Override
	public final void onException(Exception exception)
	{
		owner.owner.activity.handler.sendMessage(owner.owner.activity.handler.obtainMessage(2, exception));
	}

	@Override
	public final void onFailure(int i, String s)
	{
		owner.owner.activity.handler.sendMessage(owner.owner.activity.handler.obtainMessage(i, s));
	}
}
