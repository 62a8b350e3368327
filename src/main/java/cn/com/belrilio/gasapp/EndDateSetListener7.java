/*
 * Writes the date picked for the end of the range into the query dialog's string, calendar and
 * label.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class EndDateSetListener7 implements DatePickerDialog.OnDateSetListener{

    EndDateSetListener7(WaterOrderQueryDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onDateSet(DatePicker picker, int year, int monthOfYear,
            int dayOfMonth) {
        // DatePicker months start at zero, so month index 2 with day 5 becomes year + "-03-05",
        // while Calendar.set takes the raw index.
        dialog.endDate = year + "-" + DateUtil.padTwoDigits(monthOfYear + 1) + "-"
                + DateUtil.padTwoDigits(dayOfMonth);
        dialog.endCalendar.set(year, monthOfYear, dayOfMonth);
        dialog.endDateView.setText(dialog.endDate);
    }
    
    final WaterOrderQueryDialog dialog;
}
