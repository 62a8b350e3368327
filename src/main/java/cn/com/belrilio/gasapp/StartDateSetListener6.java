/*
 * Validates the start date picked for the reservation query and, if accepted, stores it in
 * ReservationResultDialog.startTime and shows it. Accepted dates are no later than today and at
 * most two calendar years back; the range check is by year only. A rejected date shows a toast,
 * and startTime keeps its previous value.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

import java.util.Calendar;

final class StartDateSetListener6
  implements DatePickerDialog.OnDateSetListener
{
  final StartDateClickListener2 startClickListener;

  StartDateSetListener6(StartDateClickListener2 startClickListener)
  {
    this.startClickListener = startClickListener;
  }

  @Override
  public final void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth)
  {
    // The string is built from the year, the one-based month and the day, each of the latter two
    // passed through padTwoDigits. monthOfYear is zero-based.
    this.startClickListener.dialog.selectedDate = (year + "-" + DateUtil.padTwoDigits(monthOfYear + 1) + "-" + DateUtil.padTwoDigits(dayOfMonth));
    int selectedMonth = monthOfYear + 1;
    Calendar now = Calendar.getInstance();
    int nowYear = now.get(1);
    int nowMonth = now.get(2) + 1;
    int nowDay = now.get(5);
    if (year == nowYear)
    {
      // Unlike the end date, any earlier month of the current year is accepted, with no
      // three-month limit.
      if (selectedMonth < nowMonth)
      {
        this.startClickListener.dialog.startTime = this.startClickListener.dialog.selectedDate;
        this.startClickListener.dialog.startTimeView.setText(this.startClickListener.dialog.startTime);
        return;
      }
      // The current month is accepted up to today's day; later days and later months fall through
      // to date_error.
      if ((selectedMonth == nowMonth) && (nowDay >= dayOfMonth))
      {
        this.startClickListener.dialog.startTime = this.startClickListener.dialog.selectedDate;
        this.startClickListener.dialog.startTimeView.setText(this.startClickListener.dialog.startTime);
        return;
      }
      ToastUtil.showToast(this.startClickListener.dialog.context, R.string.date_error);
      return;
    }
    if (year - nowYear < 0)
    {
      // Only the year is compared. With nowYear - year at 1 or 2, every month and day of that year
      // is accepted; at 3 or more, a fixed message is shown instead of date_error.
      if (nowYear - year > 2)
      {
        ToastUtil.showToast(this.startClickListener.dialog.context, "\u53ea\u80fd\u67e5\u8fd12\u5e74\u7684\u8bb0\u5f55\uff01");
        return;
      }
      this.startClickListener.dialog.startTime = this.startClickListener.dialog.selectedDate;
      this.startClickListener.dialog.startTimeView.setText(this.startClickListener.dialog.startTime);
      return;
    }

    // Any future year is rejected with date_error.
    if (year - nowYear > 0)
    {
      ToastUtil.showToast(this.startClickListener.dialog.context, R.string.date_error);
      return;
    }
  }
}
