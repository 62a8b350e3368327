/*
 * Row click handler for a selection dialog: copies the row TextView's text into bankCardNoInput,
 * makes that field focusable and dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

final class RechargeUnionpayBankNoSelectListener
	implements android.view.View.OnClickListener
{
	final RechargeUnionpayActivity activity;
	private final TextView view;
	private final Dialog dialog;

	RechargeUnionpayBankNoSelectListener(RechargeUnionpayActivity rechargeunionpayactivity, TextView textview, Dialog dialog1)
	{
		activity = rechargeunionpayactivity;
		view = textview;
		dialog = dialog1;
	}

	@Override
	public final void onClick(View view1)
	{
		// The cast needs getText to return a String; any other CharSequence type would throw
		// ClassCastException.
		String s = (String)view.getText();
		activity.bankCardNoInput.setText(s);
		activity.bankCardNoInput.setFocusable(true);
		dialog.dismiss();
	}
}
