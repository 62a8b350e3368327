/*
 * Opens the reservation order list for the chosen date range when the confirm button of
 * ReservationResultDialog is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ReservationConfirmListener
  implements View.OnClickListener
{
  final ReservationResultDialog dialog;

  ReservationConfirmListener(ReservationResultDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    // startTime and endTime are passed as they currently are, which is null if that date was never
    // accepted.
    new ReservationListDialog(this.dialog.context, this.dialog.startTime, this.dialog.endTime).show();
  }
}
