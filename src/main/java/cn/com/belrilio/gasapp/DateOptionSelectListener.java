/*
 * Copies the text of a chosen option view into the activity's cardNoInput field, then closes the
 * dialog that holds the options.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

final class DateOptionSelectListener
  implements View.OnClickListener
{
  final RechargeDetailActivity activity;
  private final TextView view;
  private final Dialog dialog;

  DateOptionSelectListener(RechargeDetailActivity paramRechargeDetailActivity, TextView paramTextView, Dialog paramDialog)
  {
    this.activity = paramRechargeDetailActivity;
    this.view = paramTextView;
    this.dialog = paramDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
	// The text is cast to String, so the option view has to hold plain text for this cast to
	// succeed.
	String text = (String) this.view.getText();
	this.activity.cardNoInput.setText(text);
    this.dialog.dismiss();
  }
}
