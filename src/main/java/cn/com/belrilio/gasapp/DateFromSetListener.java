/*
 * Date-set callback from the picker EndCompleteDatePickerListener opens; it shows the chosen date
 * in dateFromText and makes it the query's startDate.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class DateFromSetListener implements DatePickerDialog.OnDateSetListener
{
    final EndCompleteDatePickerListener dateFromPicker;

    DateFromSetListener(EndCompleteDatePickerListener dateFromPicker)
    {
        this.dateFromPicker = dateFromPicker;
    }

    /**
     * 更新开始日期的显示，并记为查询用的开始日期
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
    	// monthOfYear is zero-based, so 1 is added; month and day each pass through
    	// DateUtil.padTwoDigits, and monthOfYear 0 becomes padTwoDigits(1).
    	YfpSearchMinxiDialog.selectedCompName = new StringBuilder().
    			append(year).append("-").append(DateUtil.padTwoDigits(monthOfYear + 1)).
    			append("-").append(DateUtil.padTwoDigits(dayOfMonth)).toString();
    	dateFromPicker.activityInquiryDialog.dateFromText.setText(YfpSearchMinxiDialog.selectedCompName);
    	// Updating startDate too means the next campaign list opened uses this date.
    	dateFromPicker.activityInquiryDialog.startDate =YfpSearchMinxiDialog.selectedCompName;
    	
    }
}
