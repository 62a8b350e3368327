/*
 * Closes the ReservationResultDialog when its back button is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener10
  implements View.OnClickListener
{
  final ReservationResultDialog dialog;

  DismissClickListener10(ReservationResultDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
