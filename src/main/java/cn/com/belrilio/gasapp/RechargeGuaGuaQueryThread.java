/*
 * Background thread that asks GasCardApi for the status of the order in activity.orderInfo, which
 * must already be set, as handler message 0 does; the API reports to the activity's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RechargeGuaGuaQueryThread extends Thread
{
	final RechargeGuaGuaActivity activity;

	RechargeGuaGuaQueryThread(RechargeGuaGuaActivity rechargeguaguaactivity)
	{
		activity = rechargeguaguaactivity;
	}

	@Override
	public final void run()
	{
		GasCardApi.selectCardOrder(activity.orderInfo.orderNo, activity.handler);
	}
}
