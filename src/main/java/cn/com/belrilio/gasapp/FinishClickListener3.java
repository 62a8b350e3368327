/*
 * Finishes RechargeDetailActivity on click without setting a result, returning to the screen below
 * it in the back stack.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class FinishClickListener3
  implements View.OnClickListener
{
  final RechargeDetailActivity activity;

  FinishClickListener3(RechargeDetailActivity paramRechargeDetailActivity)
  {
    this.activity = paramRechargeDetailActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
