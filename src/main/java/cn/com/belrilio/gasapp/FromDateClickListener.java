/*
 * Opens a date picker preset to today for the start month field. Clicks that ClickThrottle reports
 * as too soon are ignored, so a double tap cannot stack pickers.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class FromDateClickListener
  implements View.OnClickListener
{
  final YfpSearchMinxiDialog dialog;

  FromDateClickListener(YfpSearchMinxiDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    if (!ClickThrottle.isClickTooSoon2s())
    {
      // calendar is a static shared by the date listeners, so it is reset to now on every open.
      // Fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH.
      YfpSearchMinxiDialog.calendar.setTimeInMillis(System.currentTimeMillis());
      int year = YfpSearchMinxiDialog.calendar.get(1);
      int month = YfpSearchMinxiDialog.calendar.get(2);
      int day = YfpSearchMinxiDialog.calendar.get(5);
      DatePickerDialog datePickerDialog = new DatePickerDialog(this.dialog, new FromDateSetListener(this), year, month, day);
      datePickerDialog.show();
    }
  }
}
