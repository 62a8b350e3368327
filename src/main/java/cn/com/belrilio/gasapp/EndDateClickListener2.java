/*
 * Opens a date picker for the end of the reservation query range. The picker's result goes to
 * EndDateSetListener5, which checks it before storing it on the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class EndDateClickListener2
  implements View.OnClickListener
{
  final ReservationResultDialog dialog;

  EndDateClickListener2(ReservationResultDialog dialog)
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
    // The static calendar is shared with StartDateClickListener2, so it is reset to now here. That
    // makes the picker open on today's date.
    ReservationResultDialog.calendar.setTimeInMillis(System.currentTimeMillis());
    int year = ReservationResultDialog.calendar.get(1);
    int month = ReservationResultDialog.calendar.get(2);
    int day = ReservationResultDialog.calendar.get(5);
    new DatePickerDialog(dialog.context, new EndDateSetListener5(this), year, month, day).show();
  }
}
