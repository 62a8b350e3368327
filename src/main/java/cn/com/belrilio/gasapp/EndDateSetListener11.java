/*
 * Stores the picked end date as year-month-day text in the static defaultEndDate and shows it in
 * the activity's end date field.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class EndDateSetListener11 implements DatePickerDialog.OnDateSetListener {
    final EndDatePickerClickListener endDateClickListener;

    EndDateSetListener11(EndDatePickerClickListener endDatePickerClickListener) {
        endDateClickListener = endDatePickerClickListener;
    }

    public final void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
        String y = String.valueOf(year);
        // The picker's month is zero-based, so 1 is added before padding: month 0 is written as 1.
        String m = DateUtil.padTwoDigits(monthOfYear + 1);
        String d = DateUtil.padTwoDigits(dayOfMonth);
        // defaultEndDate is static, so every CardOderActivity instance sees this value.
        CardOderActivity.defaultEndDate = y + "-" + m + "-" + d;
        endDateClickListener.activity.endDateInput.setText(CardOderActivity.defaultEndDate);
    }
}
