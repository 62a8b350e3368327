/*
 * Posts SMS code request errors to uiHandler through owner.owner. Exceptions go as message 22 with
 * the Exception; failures go under their own code with the text, so that code selects the handler
 * branch.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class RechargeUnionpayVerifyErrorCallback
	implements ErrorCallback
{
	final RechargeUnionpayVerifyThread owner;

	RechargeUnionpayVerifyErrorCallback(RechargeUnionpayVerifyThread rechargeunionpayverifythread)
	{
		owner = rechargeunionpayverifythread;
	}

	@Override
	public final void onException(Exception exception)
	{
		owner.owner.activity.uiHandler.sendMessage(owner.owner.activity.uiHandler.obtainMessage(22, exception));
	}

	@Override
	public final void onFailure(int i, String s)
	{
		owner.owner.activity.uiHandler.sendMessage(owner.owner.activity.uiHandler.obtainMessage(i, s));
	}
}
