/*
 * Checks the inputs on click before requesting an SMS code; each failed check shows its own toast
 * and stops. The order is: a non-empty card number, then CardNoValidator.isValidCardNo, then the
 * phone check, then network availability, which shows an alert instead. Only when all pass does it
 * show loadingLayout and start RechargeUnionpayVerifyThread with both strings.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.NetworkUtils;

final class RechargeUnionpaySubmitListener
	implements android.view.View.OnClickListener
{
	final RechargeUnionpayActivity activity;

	RechargeUnionpaySubmitListener(RechargeUnionpayActivity rechargeunionpayactivity)
	{
		activity = rechargeunionpayactivity;
	}

	@Override
	public final void onClick(View view)
	{
		String s = activity.cardNoText.getText().toString();
		String s1 = activity.cardNoPhoneInput.getText().toString();
		if (s == null || s.length() == 0)
		{
			activity.showToast(R.string.cardNo_prompt_null);
			return;
		}
		if (!CardNoValidator.isValidCardNo(s))
		{
			activity.showToast(R.string.cardNo_prompt_19);
			return;
		}
		// Visibility 0 is View.VISIBLE. While the phone layout is shown, the phone must be exactly
		// 11 characters and pass isValidPhone; a hidden layout skips the check.
		if (activity.cardNoPhoneLayout.getVisibility() == 0 && (s1 == null || s1.length() == 0 || s1.length() != 11 || !CardNoValidator.isValidPhone(s1)))
		{
			activity.showToast(R.string.rg_EditText_phone);
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(activity.context))
		{
			String s2 = activity.context.getResources().getString(R.string.net_no);
			String s3 = activity.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.context, s2, s3);
			return;
		} else
		{
			activity.loadingLayout.setVisibility(View.VISIBLE);
			(new RechargeUnionpayVerifyThread(this, s, s1)).start();
			return;
		}
	}
}
