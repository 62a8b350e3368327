/*
 * Marks the 5000 preset via selectMoney5000 and then writes "5000" into moneyInput. Setting the
 * text fires any TextWatcher on moneyInput, such as the amount watcher.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class RechargeUnionpayAmount5000Listener
	implements android.view.View.OnClickListener
{
	final RechargeUnionpayActivity activity;

	RechargeUnionpayAmount5000Listener(RechargeUnionpayActivity rechargeunionpayactivity)
	{
		activity = rechargeunionpayactivity;
	}

	@Override
	public final void onClick(View view)
	{
		RechargeUnionpayActivity.selectMoney5000(activity);
		activity.moneyInput.setText("5000");
	}
}
