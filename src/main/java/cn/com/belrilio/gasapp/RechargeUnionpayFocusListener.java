/*
 * Calls refreshConfirmInputs only when the watched view loses focus; gaining focus does nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class RechargeUnionpayFocusListener
	implements android.view.View.OnFocusChangeListener
{
	final RechargeUnionpayActivity activity;

	RechargeUnionpayFocusListener(RechargeUnionpayActivity rechargeunionpayactivity)
	{
		activity = rechargeunionpayactivity;
	}

	@Override
	public final void onFocusChange(View view, boolean flag)
	{
		if (!flag)
			RechargeUnionpayActivity.refreshConfirmInputs(activity);
	}
}
