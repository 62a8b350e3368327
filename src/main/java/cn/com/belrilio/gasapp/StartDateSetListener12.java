/*
 * Saves the picked start date as year-month-day text in the static defaultStartDate, then shows it
 * in the activity's start date field.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class StartDateSetListener12 implements DatePickerDialog.OnDateSetListener {
    final StartDatePickerClickListener dateClickListener;

    StartDateSetListener12(StartDatePickerClickListener startDatePickerClickListener) {
        dateClickListener = startDatePickerClickListener;
    }

    public final void onDateSet(DatePicker view, int year, int month, int day) {
        String y = String.valueOf(year);
        // month arrives zero-based from the picker, so month 11 is written as 12.
        String m = DateUtil.padTwoDigits(month + 1);
        String d = DateUtil.padTwoDigits(day);
        CardOderActivity.defaultStartDate = y + "-" + m + "-" + d;
        dateClickListener.activity.startDateInput.setText(CardOderActivity.defaultStartDate);
    }
}
