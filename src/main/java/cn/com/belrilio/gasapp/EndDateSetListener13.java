/*
 * Validates the end month picked in the date picker. If the month is accepted, it is shown in the
 * query dialog and stored as endMonth; otherwise the date error toast appears. Only the current
 * month, up to today's day, and the three months before it are accepted, reaching back into the
 * previous year when needed.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

final class EndDateSetListener13 implements DatePickerDialog.OnDateSetListener
{
   EndDateSetListener13(final EndDateClickListener5 owner)
   {
      super();
      this.owner = owner;
   }
   
   public final void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth)
   {
      // pickedDate is written before any check, so a rejected pick still replaces it; monthOfYear
      // is zero-based, hence the +1.
      owner.owner.pickedDate = new StringBuilder(String.valueOf(year)).append("-").append(DateUtil.padTwoDigits(monthOfYear + 1)).toString();
      final int intMonth = monthOfYear + 1;
      final Calendar toDayCal = Calendar.getInstance();
      final int toYear = toDayCal.get(1);
      final int toMonth = toDayCal.get(2) + 1;
      final int toDay = toDayCal.get(5);
      // compareMonth is the exclusive lower bound: with toMonth 6 it is 2, so months 3, 4 and 5
      // pass and month 2 fails.
      final int compareMonth = toMonth - 4;
      
      if (year == toYear)
      {
         if (intMonth < toMonth && intMonth - compareMonth > 0)
         {
            owner.owner.endTimeText.setText(owner.owner.pickedDate);
            owner.owner.endMonth = owner.owner.pickedDate;
         }
         else if (intMonth == toMonth && toDay >= dayOfMonth)
         {
            // In the current month, the picked day must not be after today's.
            owner.owner.endTimeText.setText(owner.owner.pickedDate);
            owner.owner.endMonth = owner.owner.pickedDate;
         }
         else
         {
            ToastUtil.showToast(owner.owner.context, R.string.date_error);
         }
      }
      else if (year - toYear < 0)
      {
         // Only the previous year is accepted, and only its months within the 3 months before
         // the current one, counted across the year end.
         if (toYear - year == 1 && intMonth - (compareMonth + 12) > 0)
         {
            owner.owner.endTimeText.setText(owner.owner.pickedDate);
            owner.owner.endMonth = owner.owner.pickedDate;
         }
         else
         {
            ToastUtil.showToast(owner.owner.context, R.string.date_error);
         }
      }
      else if (year - toYear > 0)
      {
         ToastUtil.showToast(owner.owner.context, R.string.date_error);
      }
   }
   
   final EndDateClickListener5 owner;
}
