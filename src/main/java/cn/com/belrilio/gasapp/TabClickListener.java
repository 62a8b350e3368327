/*
 * Switches RechargeDetailActivity to another tab on click and skips the call when this tab is
 * already the selected one.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.TextView;

final class TabClickListener
  implements View.OnClickListener
{
  final RechargeDetailActivity activity;
  private final TextView tab;

  TabClickListener(RechargeDetailActivity paramRechargeDetailActivity, TextView paramTextView)
  {
    this.activity = paramRechargeDetailActivity;
    this.tab = paramTextView;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // The check compares references; selectTab receives the clicked view, not the stored tab.
    if (this.activity.selectedTab != this.tab) {
      this.activity.selectTab(paramView);
    }
  }
}
