/*
 * Checks a picked end date against today and, if it passes, writes it to both endDateText and
 * endDate of the history dialog. Otherwise it shows the date_error toast.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

final class IntegralHistoryEndDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
	  IntegralHistoryEndDateSetListener(IntegralHistoryEndDatePickerListener startListener)
	  {
	    this.startListener = startListener;
	  }
	  
	  final IntegralHistoryEndDatePickerListener startListener;
	  
	  public void onDateSet(DatePicker view, int year, int monthOfYear,
	    int dayOfMonth)
	  {
	    // Builds year-month-day with the month made one-based. It is written to the static
	    // YfpSearchMinxiDialog.selectedCardPrefix before any check, so that value changes even
	    // when the date is then rejected.
	    YfpSearchMinxiDialog.selectedCardPrefix = (new StringBuilder()).append(
	      year).append("-").append(DateUtil.padTwoDigits(monthOfYear + 1))
	      .append("-").append(DateUtil.padTwoDigits(dayOfMonth)).toString();
	    
	    int month = monthOfYear + 1;
	    
	    Calendar cur = Calendar.getInstance();
	    int currentYear = cur.get(1);
	    int currentMonth = cur.get(2) + 1;
	    int currentDate = cur.get(5);
	    // Lower bound for months in the current year. A month is accepted only if it is below
	    // currentMonth and above currentMonth - 4. In June (6), startMonth is 2, so months 3, 4
	    // and 5 pass. June itself passes only up to today's day, and July fails. In January no
	    // earlier month exists.
	    int startMonth = currentMonth - 4;
	    if (year == currentYear)
	    {
	      if ((month < currentMonth) && (month - startMonth > 0))
	      {
	        startListener.dialog.endDateText.setText(YfpSearchMinxiDialog.selectedCardPrefix);
	        startListener.dialog.endDate = YfpSearchMinxiDialog.selectedCardPrefix;
	      }
	      else if ((month == currentMonth) && (currentDate >= dayOfMonth))
	      {
	        startListener.dialog.endDateText.setText(YfpSearchMinxiDialog.selectedCardPrefix);
	        startListener.dialog.endDate = YfpSearchMinxiDialog.selectedCardPrefix;
	      }
	      else
	      {
	        ToastUtil.showToast(startListener.dialog.context, R.string.date_error);
	      }
	    }
	    else if (year - currentYear < 0)
	    {
	      // Any day of the previous year is accepted. Years two or more back, and any later year,
	      // get the error toast.
	      if (currentYear - year == 1)
	      {
	        startListener.dialog.endDateText.setText(YfpSearchMinxiDialog.selectedCardPrefix);
	        startListener.dialog.endDate = YfpSearchMinxiDialog.selectedCardPrefix;
	      }
	      else
	      {
	        ToastUtil.showToast(startListener.dialog.context, R.string.date_error);
	      }
	    }
	    else if (year - currentYear > 0)
	    {
	      ToastUtil.showToast(startListener.dialog.context, R.string.date_error);
	    }
	  }
}
