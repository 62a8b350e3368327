/*
 * Click handler that closes the owning YfpSearchMinxiDialog by calling its finish method.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CloseClickListener4
  implements View.OnClickListener
{
  final YfpSearchMinxiDialog dialog;

  CloseClickListener4(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.finish();
  }
}
