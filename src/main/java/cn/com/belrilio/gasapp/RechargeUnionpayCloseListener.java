/*
 * Finishes RechargeUnionpayActivity on any click, with no confirmation and without setting a
 * result here.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class RechargeUnionpayCloseListener
	implements android.view.View.OnClickListener
{
	final RechargeUnionpayActivity activity;

	RechargeUnionpayCloseListener(RechargeUnionpayActivity rechargeunionpayactivity)
	{
		activity = rechargeunionpayactivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}
}
