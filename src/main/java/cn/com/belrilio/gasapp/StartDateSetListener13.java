/*
 * Formats the picked date as year-month-day, stores it in CardOderActivity.defaultStartDate and
 * shows it in the chargeable activity's dateFromEdit field.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class StartDateSetListener13 implements DatePickerDialog.OnDateSetListener {
    final StartDatePickClick clickListener;

    StartDateSetListener13(StartDatePickClick clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {

        // The picker gives a zero-based month, hence the +1; e.g. picker month 11 is written as
        // month 12, and month and day both pass through DateUtil.padTwoDigits.
        CardOderActivity.defaultStartDate = (new StringBuilder(String.valueOf(year)))
                .append("-").append(DateUtil.padTwoDigits(month + 1)).append("-")
                .append(DateUtil.padTwoDigits(day)).toString();

        clickListener.activity.dateFromEdit.setText(CardOderActivity.defaultStartDate);
    }

}
