/*
 * Shows a live length counter for the watched text. On each change it makes scratchPwdText visible
 * and sets it to the current length over 20, so 7 characters give "7/20". The before and after
 * hooks do nothing, and input is not limited here.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class RechargeGuaGuaTextWatcher
	implements TextWatcher
{
	final RechargeGuaGuaActivity activity;

	RechargeGuaGuaTextWatcher(RechargeGuaGuaActivity rechargeguaguaactivity)
	{
		activity = rechargeguaguaactivity;
	}

	@Override
	public final void afterTextChanged(Editable editable)
	{
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
	{
		activity.scratchPwdText.setVisibility(View.VISIBLE);
		activity.scratchPwdText.setText((new StringBuilder(String.valueOf(charsequence.toString().length()))).append("/20").toString());
	}
}
