/*
 * Checks the start month picked in the date picker. When accepted, it is stored as startMonth and
 * shown; otherwise a toast appears. Unlike the end month, any earlier month of this year and any
 * month of the two previous years is allowed.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

final class StartDateSetListener14 implements DatePickerDialog.OnDateSetListener
{
   StartDateSetListener14(final StartDateClickListener5 owner)
   {
      super();
      this.owner = owner;
   }
   
   public final void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth)
   {
      // pickedDate is overwritten before validation, even for a rejected pick; the zero-based
      // monthOfYear is made one-based.
      owner.owner.pickedDate = new StringBuilder(String.valueOf(year)).append("-").append(DateUtil.padTwoDigits(monthOfYear + 1)).toString();
      final int intMonth = monthOfYear + 1;
      final Calendar toDayCal = Calendar.getInstance();
      final int toYear = toDayCal.get(1);
      final int toMonth = toDayCal.get(2) + 1;
      final int toDay = toDayCal.get(5);
      if (year == toYear)
      {
         if (intMonth < toMonth)
         {
            owner.owner.startMonth = owner.owner.pickedDate;
            owner.owner.startTimeText.setText(owner.owner.startMonth);
         }
         else if (intMonth == toMonth && toDay >= dayOfMonth)
         {
            // A pick in the current month is accepted only if its day is not after today's.
            owner.owner.startMonth = owner.owner.pickedDate;
            owner.owner.startTimeText.setText(owner.owner.startMonth);
         }
         else
         {
            ToastUtil.showToast(owner.owner.context, R.string.date_error);
         }
      }
      else if (year - toYear < 0)
      {
         // Whole calendar years are counted: when toYear - year is 2, every month of that year
         // passes, and at 3 the toast appears.
         if (toYear - year > 2)
         {
            ToastUtil.showToast(owner.owner.context, "只能查近2年的记录！");
         }
         else
         {
            owner.owner.startMonth = owner.owner.pickedDate;
            owner.owner.startTimeText.setText(owner.owner.startMonth);
         }
      }
      else if (year - toYear > 0)
      {
         ToastUtil.showToast(owner.owner.context, R.string.date_error);
      }
   }
   
   final StartDateClickListener5 owner;
}
