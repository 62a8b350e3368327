/*
 * Receives the end date chosen in the picker and stores it on CardRecordQueryDialog three ways: as
 * a string, as a Calendar and as the visible text.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class EndDateSetListener6 implements DatePickerDialog.OnDateSetListener {
    final CardRecordQueryDialog dialog;

    EndDateSetListener6(CardRecordQueryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // monthOfYear is zero-based, so January arrives as 0 and is passed to padTwoDigits as 1.
        // endCalendar.set below takes the raw zero-based value.
        dialog.endDate =new StringBuilder(String.valueOf(year)).append("-")
                .append(DateUtil.padTwoDigits(monthOfYear + 1)).append("-")
                .append(DateUtil.padTwoDigits(dayOfMonth)).toString();
        dialog.endCalendar.set(year, monthOfYear, dayOfMonth);
        dialog.endDateText.setText(dialog.endDate);
    }
}
