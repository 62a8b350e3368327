/*
 * Posts card member query errors to uiHandler. Exceptions go as message 3 with the Exception;
 * failures go under their own code with the text, so that code selects the handler branch.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class RechargeUnionpayQueryErrorCallback
	implements ErrorCallback
{
	final RechargeUnionpayQueryThread owner;

	RechargeUnionpayQueryErrorCallback(RechargeUnionpayQueryThread rechargeunionpayquerythread)
	{
		owner = rechargeunionpayquerythread;
	}

	@Override
	public final void onException(Exception exception)
	{
		owner.activity.uiHandler.sendMessage(owner.activity.uiHandler.obtainMessage(3, exception));
	}

	@Override
	public final void onFailure(int i, String s)
	{
		owner.activity.uiHandler.sendMessage(owner.activity.uiHandler.obtainMessage(i, s));
	}
}
