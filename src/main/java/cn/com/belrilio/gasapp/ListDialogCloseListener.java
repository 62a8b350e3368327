/*
 * Closes the ReservationListDialog when its back button is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ListDialogCloseListener
  implements View.OnClickListener
{
  final ReservationListDialog dialog;

  ListDialogCloseListener(ReservationListDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
