/*
 * Background thread that calls GasCardApi.requestSmsCode with the card number and phone given at
 * construction. Its callbacks report to the activity's uiHandler as message 79 or as an error
 * message.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RechargeUnionpayVerifyThread extends Thread
{
	final RechargeUnionpaySubmitListener owner;
	private final String cardNo;
	private final String phone;

	RechargeUnionpayVerifyThread(RechargeUnionpaySubmitListener rechargeunionpaysubmitlistener, String s, String s1)
	{
		owner = rechargeunionpaysubmitlistener;
		cardNo = s;
		phone = s1;
	}

	@Override
	public final void run()
	{
		GasCardApi.requestSmsCode(cardNo, phone, new RechargeUnionpayVerifySuccessCallback(this), new RechargeUnionpayVerifyErrorCallback(this));
	}
}
