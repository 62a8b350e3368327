/*
 * Forwards every click to the activity's startRecharge, doing no checks of its own first.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class RechargeUnionpayConfirmListener
	implements android.view.View.OnClickListener
{
	final RechargeUnionpayActivity activity;

	RechargeUnionpayConfirmListener(RechargeUnionpayActivity rechargeunionpayactivity)
	{
		activity = rechargeunionpayactivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.startRecharge();
	}
}
