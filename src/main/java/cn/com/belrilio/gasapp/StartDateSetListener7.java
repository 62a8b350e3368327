/*
 * Receives the start date picked in the dialog and writes it to CardRecordQueryDialog's startDate
 * string, startCalendar and startDateText.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class StartDateSetListener7 implements DatePickerDialog.OnDateSetListener {
    final CardRecordQueryDialog dialog;

    StartDateSetListener7(CardRecordQueryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear,
                            int dayOfMonth) {
        // monthOfYear from the picker is zero-based, so index 11 is passed to padTwoDigits as 12,
        // while startCalendar.set keeps the raw 11.
        dialog.startDate =new StringBuilder(String.valueOf(year)).append("-")
                .append(DateUtil.padTwoDigits(monthOfYear + 1)).append("-")
                .append(DateUtil.padTwoDigits(dayOfMonth)).toString();
        dialog.startCalendar.set(year, monthOfYear, dayOfMonth);
        dialog.startDateText.setText(dialog.startDate);
    }
}
