/*
 * Marks the 2000 preset via selectMoney2000 and then writes "2000" into moneyInput. Setting the
 * text fires any TextWatcher on moneyInput, such as the amount watcher.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class RechargeUnionpayAmount2000Listener
	implements android.view.View.OnClickListener
{
	final RechargeUnionpayActivity activity;

	RechargeUnionpayAmount2000Listener(RechargeUnionpayActivity rechargeunionpayactivity)
	{
		activity = rechargeunionpayactivity;
	}

	@Override
	public final void onClick(View view)
	{
		RechargeUnionpayActivity.selectMoney2000(activity);
		activity.moneyInput.setText("2000");
	}
}
