/*
 * On click, starts a ReloadThread2, which posts code 0 to the activity's handler, so the reload
 * work is routed through the handler.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ReloadClickListener
  implements View.OnClickListener
{
  final RechargeDetailActivity activity;

  ReloadClickListener(RechargeDetailActivity paramRechargeDetailActivity)
  {
    this.activity = paramRechargeDetailActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    new ReloadThread2(this).start();
  }
}
