/*
 * Opens the card number list dialog when cardNoList has entries. With no list and an empty bank
 * card field it shows a toast; with no list but text present, a click does nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ToastUtil;

final class RechargeUnionpayBankCardListener
	implements android.view.View.OnClickListener
{
	final RechargeUnionpayActivity activity;

	RechargeUnionpayBankCardListener(RechargeUnionpayActivity rechargeunionpayactivity)
	{
		activity = rechargeunionpayactivity;
	}

	@Override
	public final void onClick(View view)
	{
		if (activity.cardNoList != null && activity.cardNoList.size() > 0)
			RechargeUnionpayActivity.showCardNoListDialog(activity, activity.cardNoList);
		else
		if (activity.bankCardNoInput.getText().toString().equals(""))
		{
			ToastUtil.showToastSafe(activity, "\u8BF7\u8F93\u5165\u94F6\u884C\u5361\u53F7~");
			return;
		}
	}
}
