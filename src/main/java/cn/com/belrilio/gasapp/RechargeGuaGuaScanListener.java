/*
 * Opens MipcaActivityCapture for a result with request code 1, so the activity's onActivityResult
 * receives its answer under that code.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

final class RechargeGuaGuaScanListener
	implements android.view.View.OnClickListener
{
	final RechargeGuaGuaActivity activity;

	RechargeGuaGuaScanListener(RechargeGuaGuaActivity rechargeguaguaactivity)
	{
		activity = rechargeguaguaactivity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(activity, MipcaActivityCapture.class);
		// 0x4000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
		intent.setFlags(0x4000000);
		activity.startActivityForResult(intent, 1);
	}
}
