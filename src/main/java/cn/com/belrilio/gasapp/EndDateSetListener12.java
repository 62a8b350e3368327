/*
 * Turns the picked date into a year-month-day string, saves it in CardOderActivity.defaultEndDate
 * and shows it in the chargeable activity's end-date field.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class EndDateSetListener12 implements DatePickerDialog.OnDateSetListener {
    final EndDatePickClick clickListener;

    EndDateSetListener12(EndDatePickClick clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {

        // The picker's month is zero-based, so 1 is added; e.g. picker month 0 is written as month
        // 1, and month and day both go through DateUtil.padTwoDigits.
        CardOderActivity.defaultEndDate = (new StringBuilder(String.valueOf(year)))
                .append("-").append(DateUtil.padTwoDigits(month + 1)).append("-")
                .append(DateUtil.padTwoDigits(day)).toString();

        clickListener.activity.endDateEdit.setText(CardOderActivity.defaultEndDate);
    }

}
