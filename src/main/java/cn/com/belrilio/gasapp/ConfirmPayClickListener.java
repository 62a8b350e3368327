/*
 * Starts the recharge: closes the confirm dialog, shows the activity's loading view and launches
 * RechargeSubmitThread, which reaches the activity back through this listener.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class ConfirmPayClickListener
  implements View.OnClickListener
{
  final RechargeConfirmActivity activity;
  private final Dialog dialog;

  ConfirmPayClickListener(RechargeConfirmActivity act, Dialog dialog)
  {
    this.activity = act;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View paramView)
  {
	    this.dialog.dismiss();
	    this.activity.loadingView.setVisibility(View.VISIBLE);
	    new RechargeSubmitThread(this).start();
  }
}
