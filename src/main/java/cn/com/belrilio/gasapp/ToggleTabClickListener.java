/*
 * Shows the conditions layout and hides the choice-conditions layout; GONE also releases the space
 * the hidden layout took.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ToggleTabClickListener
  implements View.OnClickListener
{
  final RechargeDetailActivity activity;

  ToggleTabClickListener(RechargeDetailActivity paramRechargeDetailActivity)
  {
    this.activity = paramRechargeDetailActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.conditionsLayout.setVisibility(View.VISIBLE);
    this.activity.choiceConditionsLayout.setVisibility(View.GONE);
  }
}
