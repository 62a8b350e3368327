/*
 * Checks a picked start date against today and, if it passes, stores it in startDate and shows it
 * in startDateText. A later date gets date_error, and a date more than two years back gets its own
 * toast.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

final class IntegralHistoryStartDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
	  IntegralHistoryStartDateSetListener(IntegralHistoryStartDatePickerListener endListener)
	  {
	    this.endListener = endListener;
	  }
	  
	  final IntegralHistoryStartDatePickerListener endListener;
	  
	  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	  {
	    // The formatted date goes to the static YfpSearchMinxiDialog.selectedCardPrefix before
	    // validation, so it is overwritten even on rejection.
	    YfpSearchMinxiDialog.selectedCardPrefix = (new StringBuilder()).append(
	      year).append("-").append(DateUtil.padTwoDigits(monthOfYear + 1))
	      .append("-").append(DateUtil.padTwoDigits(dayOfMonth)).toString();
	    
	    int month = monthOfYear + 1;
	    
	    Calendar cur = Calendar.getInstance();
	    int currentYear = cur.get(1);
	    int currentMonth = cur.get(2) + 1;
	    int currentDate = cur.get(5);
	    if (year == currentYear)
	    {
	      // Unlike the end date, any earlier month of the current year is allowed, with no
	      // four-month window.
	      if (month < currentMonth)
	      {
	        endListener.dialog.startDate = YfpSearchMinxiDialog.selectedCardPrefix;
	        endListener.dialog.startDateText.setText(endListener.dialog.startDate);
	      }
	      else if ((month == currentMonth) && (currentDate >= dayOfMonth))
	      {
	        endListener.dialog.startDate = YfpSearchMinxiDialog.selectedCardPrefix;
	        endListener.dialog.startDateText.setText(endListener.dialog.startDate);
	      }
	      else
	      {
	        ToastUtil.showToast(endListener.dialog.context, R.string.date_error);
	      }
	    }
	    else if (year - currentYear < 0)
	    {
	      // If the current year is Y, years Y-1 and Y-2 pass with any month and day. Y-3 and
	      // earlier get the two-year toast.
	      if (currentYear - year > 2)
	      {
	        ToastUtil.showToast(endListener.dialog.context, "只能查近2年的记录！");
	      }
	      else
	      {
	        endListener.dialog.startDate = YfpSearchMinxiDialog.selectedCardPrefix;
	        endListener.dialog.startDateText.setText(endListener.dialog.startDate);
	      }
	    }
	    else if (year - currentYear > 0) {
	      ToastUtil.showToast(endListener.dialog.context, R.string.date_error);
	    }
	  }
}
