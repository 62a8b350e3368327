/*
 * Keeps the preset amount buttons in step with the typed amount. On every change it copies
 * moneyInput's text into amountText. It then selects the matching preset for 500, 1000, 2000 or
 * 5000, or resets all buttons for any other text, including an empty field.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;

final class RechargeUnionpayAmountWatcher
	implements TextWatcher
{
	final RechargeUnionpayActivity activity;

	RechargeUnionpayAmountWatcher(RechargeUnionpayActivity rechargeunionpayactivity)
	{
		activity = rechargeunionpayactivity;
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
		// amountText is refreshed on every change, so other code reading it sees the latest typed
		// value.
		activity.amountText = activity.moneyInput.getText().toString();
		// Only exact matches select a preset. "0500" or "500.0" fall through to resetMoneyButtons.
		if (activity.amountText.equals("500"))
			RechargeUnionpayActivity.selectMoney500(activity);
		else
		if (activity.amountText.equals("1000"))
			RechargeUnionpayActivity.selectMoney1000(activity);
		else
		if (activity.amountText.equals("2000"))
			RechargeUnionpayActivity.selectMoney2000(activity);
		else
		if (activity.amountText.equals("5000"))
			RechargeUnionpayActivity.selectMoney5000(activity);
		else
			RechargeUnionpayActivity.resetMoneyButtons(activity);
	}
}
