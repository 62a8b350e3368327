/*
 * Validates the end date picked for the reservation query and, if accepted, stores it in
 * ReservationResultDialog.endTime and shows it. Accepted dates are today or earlier and no more
 * than three whole months back. A rejected date shows the date_error toast and leaves endTime as
 * it was, but selectedDate is still overwritten.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

import java.util.Calendar;

final class EndDateSetListener5
  implements DatePickerDialog.OnDateSetListener
{
  final EndDateClickListener2 endClickListener;

  EndDateSetListener5(EndDateClickListener2 endClickListener)
  {
    this.endClickListener = endClickListener;
  }

  @Override
  public final void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth)
  {
    // The string is built from the year, the one-based month and the day, each of the latter two
    // passed through padTwoDigits. monthOfYear from DatePicker is zero-based.
    this.endClickListener.dialog.selectedDate = (year + "-" + DateUtil.padTwoDigits(monthOfYear + 1) + "-" + DateUtil.padTwoDigits(dayOfMonth));
    int selectedMonth = monthOfYear + 1;
    Calendar now = Calendar.getInstance();
    int nowYear = now.get(1);
    int nowMonth = now.get(2) + 1;
    int nowDay = now.get(5);
    // monthLimit marks the earliest month that is rejected. With nowMonth 5, monthLimit is 1, so
    // months 2 to 4 pass the next check and month 1 does not.
    int monthLimit = nowMonth - 4;
    if (year == nowYear)
    {

      // A same-year earlier month passes only if it lies after monthLimit. With nowMonth 5,
      // selecting month 2 gives 2 - 1 = 1 > 0, which is accepted.
      if ((selectedMonth < nowMonth) && (selectedMonth - monthLimit > 0))
      {
        this.endClickListener.dialog.endTimeView.setText(this.endClickListener.dialog.selectedDate);
        this.endClickListener.dialog.endTime = this.endClickListener.dialog.selectedDate;
        return;
      }
      // The current month is accepted up to today's day; a later day in this month, or a later
      // month, falls through to the error toast.
      if ((selectedMonth == nowMonth) && (nowDay >= dayOfMonth))
      {
        this.endClickListener.dialog.endTimeView.setText(this.endClickListener.dialog.selectedDate);
        this.endClickListener.dialog.endTime = this.endClickListener.dialog.selectedDate;
        return;
      }
      ToastUtil.showToast(this.endClickListener.dialog.context, R.string.date_error);
      return;
    }
    if (year - nowYear < 0)
    {
      // A previous year works only if it is exactly one year back and the month is after
      // monthLimit + 12. With nowMonth 3, monthLimit is -1, so only month 12 (12 - 11 = 1 > 0) of
      // last year is accepted.
      if ((nowYear - year > 1) || (selectedMonth - (monthLimit + 12) <= 0))
      {
        ToastUtil.showToast(this.endClickListener.dialog.context, R.string.date_error);
        return;
      }
      this.endClickListener.dialog.endTimeView.setText(this.endClickListener.dialog.selectedDate);
      this.endClickListener.dialog.endTime = this.endClickListener.dialog.selectedDate;
      return;
    }

    // Any future year is rejected.
    if (year - nowYear > 0)
    {
      ToastUtil.showToast(this.endClickListener.dialog.context, R.string.date_error);
    }
  }
}
