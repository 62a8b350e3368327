/*
 * Opens a date picker set to today for choosing the query's start month, skipping taps that
 * ClickThrottle reports as too soon.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class StartDateClickListener5 implements View.OnClickListener
{
   StartDateClickListener5(final QueryConditionDialog owner)
   {
      super();
      this.owner = owner;
   }
   
   public final void onClick(final View v)
   {
      if (!ClickThrottle.isClickTooSoon2s())
      {
         // Resets the shared static calendar to now; fields 1, 2 and 5 are YEAR, the zero-based
         // MONTH and DAY_OF_MONTH, which become the picker's initial values.
         QueryConditionDialog.calendar.setTimeInMillis(System.currentTimeMillis());
         final int year = QueryConditionDialog.calendar.get(1);
         final int month = QueryConditionDialog.calendar.get(2);
         final int dayOfMonth = QueryConditionDialog.calendar.get(5);
         new DatePickerDialog(owner.context, new StartDateSetListener14(this), year, month, dayOfMonth).show();
      }
   }
   
   final QueryConditionDialog owner;
}
