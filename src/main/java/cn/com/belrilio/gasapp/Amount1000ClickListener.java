/*
 * Handles the 1000 preset button. It first has RechargeweixinActivity restyle that option, then
 * overwrites amountInput with "1000", replacing any typed amount.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class Amount1000ClickListener
  implements View.OnClickListener
{
  final RechargeweixinActivity activity;

  Amount1000ClickListener(RechargeweixinActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    RechargeweixinActivity.highlightAmount1000(this.activity);
    this.activity.amountInput.setText("1000");
  }
}
