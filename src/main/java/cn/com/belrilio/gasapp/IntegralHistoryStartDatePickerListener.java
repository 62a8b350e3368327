/*
 * Opens a DatePickerDialog preset to today for the start date, unless ClickThrottle reports the
 * click as too soon. The chosen date goes to IntegralHistoryStartDateSetListener.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class IntegralHistoryStartDatePickerListener
  implements View.OnClickListener
{
	  IntegralHistoryStartDatePickerListener(IntegralHistoryDialog dialog)
	  {
		    this.dialog = dialog;
	  }
	  
	  final IntegralHistoryDialog dialog;
	  
	  public void onClick(View v)
	  {
	    if (!ClickThrottle.isClickTooSoon2s())
	    {
	      IntegralHistoryDialog.calendar.setTimeInMillis(System.currentTimeMillis());
	      // Fields 1, 2 and 5 are Calendar.YEAR, MONTH (zero-based) and DAY_OF_MONTH, matching the
	      // DatePickerDialog arguments.
	      int year = IntegralHistoryDialog.calendar.get(1);
	      int month = IntegralHistoryDialog.calendar.get(2);
	      int day = IntegralHistoryDialog.calendar.get(5);
	      new DatePickerDialog(dialog.context, 
	        new IntegralHistoryStartDateSetListener(this), year, month, day)
	        .show();
	    }
	  }
}
