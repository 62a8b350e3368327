/*
 * Formats the picked date and shows it in endDateFromText; no query field is changed.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class StartDateSetListener implements DatePickerDialog.OnDateSetListener
{
    final StartDatePickerListener startDatePicker;

    StartDateSetListener(StartDatePickerListener startDatePicker)
    {
        this.startDatePicker = startDatePicker;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
    		int dayOfMonth) {
    	// monthOfYear is zero-based, so 1 is added before padding, and the string is also kept in
    	// YfpSearchMinxiDialog.selectedCardPrefix.
    	YfpSearchMinxiDialog.selectedCardPrefix = new StringBuilder().
    			append(year).append("-").append(DateUtil.padTwoDigits(monthOfYear + 1)).
    			append("-").append(DateUtil.padTwoDigits(dayOfMonth)).toString();
    			startDatePicker.activityInquiryDialog.endDateFromText.setText(YfpSearchMinxiDialog.selectedCardPrefix);
    	
    }
}
