/*
 * Runs rechargeCzk off the UI thread with the static card number, password and mobile number plus
 * the activity's versionName. Results return through the two callbacks, which post to the handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RechargeGuaGuaSubmitThread extends Thread
{
	final RechargeGuaGuaSubmitListener owner;

	RechargeGuaGuaSubmitThread(RechargeGuaGuaSubmitListener rechargeguaguasubmitlistener)
	{
		owner = rechargeguaguasubmitlistener;
	}

	@Override
	public final void run()
	{
		GasCardApi.rechargeCzk(RechargeGuaGuaActivity.cardNumber, RechargeGuaGuaActivity.cardPassword, RechargeGuaGuaActivity.mobileNo, owner.activity.versionName, new RechargeGuaGuaSubmitSuccessCallback(this), new RechargeGuaGuaSubmitErrorCallback(this));
	}
}
