/*
 * Closes RechargeGuaGuaActivity on click only while firstLoad is true. The submit listener clears
 * that flag during a request, and the handler sets it again.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class RechargeGuaGuaFinishListener
	implements android.view.View.OnClickListener
{
	final RechargeGuaGuaActivity activity;

	RechargeGuaGuaFinishListener(RechargeGuaGuaActivity rechargeguaguaactivity)
	{
		activity = rechargeguaguaactivity;
	}

	@Override
	public final void onClick(View view)
	{
		if (activity.firstLoad)
			activity.finish();
	}
}
