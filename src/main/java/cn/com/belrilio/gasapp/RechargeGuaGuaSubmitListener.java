/*
 * Starts a recharge on click. With no network it only shows an alert. Otherwise it shows the
 * loading view and starts RechargeGuaGuaSubmitThread. It also clears firstLoad so the finish
 * listener ignores clicks until the handler reports back.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class RechargeGuaGuaSubmitListener
	implements android.view.View.OnClickListener
{
	final RechargeGuaGuaActivity activity;

	RechargeGuaGuaSubmitListener(RechargeGuaGuaActivity rechargeguaguaactivity)
	{
		activity = rechargeguaguaactivity;
	}

	@Override
	public final void onClick(View view)
	{
		if (!NetworkUtils.isNetworkAvailable(activity.context15))
		{
			String s = activity.context15.getResources().getString(R.string.net_no);
			String s1 = activity.context15.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.context15, s, s1);
			return;
		} else
		{
			// Stored statically before the thread starts, because the thread reads the password
			// from this field, not from the view.
			RechargeGuaGuaActivity.cardPassword = activity.scratchPwdInput.getText().toString();
			activity.loadingView.setVisibility(View.VISIBLE);
			(new RechargeGuaGuaSubmitThread(this)).start();
			activity.firstLoad = false;
			return;
		}
	}
}
