/*
 * Handles the 500 preset button. It first has RechargeweixinActivity restyle that option, then
 * overwrites amountInput with "500", replacing any typed amount.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class Amount500ClickListener
  implements View.OnClickListener
{
  final RechargeweixinActivity activity;

  Amount500ClickListener(RechargeweixinActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    RechargeweixinActivity.highlightAmount500(this.activity);
    this.activity.amountInput.setText("500");
  }
}
