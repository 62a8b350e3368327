/*
 * Click handler that empties the dialog's cardFkNoEdit field and hides its cleanText view.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ClearSearchClickListener
  implements View.OnClickListener
{
  final YfpSearchMinxiDialog dialog;

  ClearSearchClickListener(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.cardFkNoEdit.setText("");
    // GONE takes the view out of the layout entirely until something shows it again.
    this.dialog.cleanText.setVisibility(View.GONE);
  }
}
