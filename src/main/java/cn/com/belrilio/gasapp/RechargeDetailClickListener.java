/*
 * Forwards every click to the recharge detail activity's verifyAndLoad, whichever view was
 * clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class RechargeDetailClickListener
	implements android.view.View.OnClickListener
{
	final RechargeDetailActivity activity;

	RechargeDetailClickListener(RechargeDetailActivity rechargedetailactivity)
	{
		activity = rechargedetailactivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.verifyAndLoad();
	}
}
