/*
 * Opens a date picker for the start of the reservation query range. The picker's result goes to
 * StartDateSetListener6, which checks it before storing it on the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class StartDateClickListener2
  implements View.OnClickListener
{
  final ReservationResultDialog dialog;

  StartDateClickListener2(ReservationResultDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    // Taps that ClickThrottle reports as too soon are dropped, so a double tap cannot stack two
    // pickers.
    if (ClickThrottle.isClickTooSoon2s())
      return;
    // The calendar is shared with EndDateClickListener2, so it is reset to now here and the picker
    // opens on today.
    ReservationResultDialog.calendar.setTimeInMillis(System.currentTimeMillis());
    int year = ReservationResultDialog.calendar.get(1);
    int month = ReservationResultDialog.calendar.get(2);
    int day = ReservationResultDialog.calendar.get(5);
    new DatePickerDialog(this.dialog.context, new StartDateSetListener6(this), year, month, day).show();
  }
}
