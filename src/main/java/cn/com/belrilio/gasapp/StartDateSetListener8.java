/*
 * Stores the date picked for the start of the range in the dialog; monthsBetween later measures
 * that date against today.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class StartDateSetListener8 implements DatePickerDialog.OnDateSetListener {

    StartDateSetListener8(WaterOrderQueryDialog dialog){
        this.dialog = dialog;
    }
    
    @Override
    public void onDateSet(DatePicker picker, int year, int monthOfYear,
            int dayOfMonth) {
        // Month index 0 becomes "01", while the calendar gets the zero-based index unchanged.
        dialog.startDate = year + "-" + DateUtil.padTwoDigits(monthOfYear + 1) + "-"
                + DateUtil.padTwoDigits(dayOfMonth);
        dialog.startCalendar.set(year, monthOfYear, dayOfMonth);
        dialog.startDateView.setText(dialog.startDate);
    }
    
    final WaterOrderQueryDialog dialog;
}
