/*
 * View click listener that closes the Dialog given at construction, for a button that is not a
 * DialogInterface button.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener2
  implements View.OnClickListener
{
  final RechargeConfirmActivity activity;
  private final Dialog dialog;

  DialogDismissClickListener2(RechargeConfirmActivity paramRechargeConfirmActivity, Dialog paramDialog)
  {
    this.activity = paramRechargeConfirmActivity;
    this.dialog = paramDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
