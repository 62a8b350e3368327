/*
 * Row click handler for the card number list: puts the chosen row's text into cardNoText,
 * reformats it, makes it focusable and dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

final class RechargeUnionpayCardNoSelectListener
	implements android.view.View.OnClickListener
{
	final RechargeUnionpayActivity activity;
	private final TextView view;
	private final Dialog dialog;

	RechargeUnionpayCardNoSelectListener(RechargeUnionpayActivity rechargeunionpayactivity, TextView textview, Dialog dialog1)
	{
		activity = rechargeunionpayactivity;
		view = textview;
		dialog = dialog1;
	}

	@Override
	public final void onClick(View view1)
	{
		String s = (String)view.getText();
		activity.cardNoText.setText(s);
		// Runs after setText, so formatting works on the newly chosen number.
		activity.formatCardNoText();
		activity.cardNoText.setFocusable(true);
		dialog.dismiss();
	}
}
