/*
 * Validates a picked end date against a window from the start of the third month before the
 * current one through today. An accepted date goes into endDateEdit as year-month-day; a rejected
 * date shows a toast instead. A later year shows date_end_error, and other rejections show
 * date_error.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

import java.util.Calendar;

final class ToDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  final ToDateClickListener clickListener;

  ToDateSetListener(ToDateClickListener clickListener)
  {
    this.clickListener = clickListener;
  }

  @Override
  public final void onDateSet(DatePicker picker, int year, int month, int day)
  {
    StringBuilder builder = new StringBuilder(String.valueOf(year)).append("-").append(DateUtil.padTwoDigits(month + 1)).append("-").append(DateUtil.padTwoDigits(day));
    String text = builder.toString();
    // The static is set before validation, so it holds the picked date even when the toast rejects
    // it.
    YfpSearchMinxiDialog.selectedCardPrefix = text;
    int selectedMonth = month + 1;
    Calendar now = Calendar.getInstance();
    int currentYear = now.get(1);
    int currentMonth = 1 + now.get(2);
    int currentDay = now.get(5);
    // With the current month at 5, monthLimit is 1. In the same year, months 2, 3 and 4 pass with
    // any day, month 1 fails, month 5 passes only up to today's day, and month 6 or later fails.
    int monthLimit = currentMonth - 4;
    // Only dates from the three months before the current one up to today are accepted
    if (year == currentYear)
    {
      if (selectedMonth < currentMonth && selectedMonth - monthLimit > 0)
        this.clickListener.dialog.endDateEdit.setText(YfpSearchMinxiDialog.selectedCardPrefix);
      else if (selectedMonth == currentMonth && currentDay >= day)
        this.clickListener.dialog.endDateEdit.setText(YfpSearchMinxiDialog.selectedCardPrefix);
      else
        this.clickListener.dialog.showToast(R.string.date_error);
    }
    else if (year - currentYear < 0)
    {
      // Only the year just before passes. With the current month at 1, months 10, 11 and 12 give
      // differences of 9 to 11 and pass. From the current month 4 onward, no previous-year month
      // reaches 9.
      if (year == currentYear - 1 && selectedMonth - currentMonth >= 9)
        this.clickListener.dialog.endDateEdit.setText(YfpSearchMinxiDialog.selectedCardPrefix);
      else
        this.clickListener.dialog.showToast(R.string.date_error);
    }
    else if (year - currentYear > 0)
      this.clickListener.dialog.showToast(R.string.date_end_error);
  }
}
