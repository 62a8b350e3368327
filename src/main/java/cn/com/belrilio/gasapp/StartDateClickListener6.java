/*
 * Opens a date picker for the start date of IntegralRecordDialog, preset to today, unless
 * ClickThrottle reports that the click is too soon. StartDateSetListener15 receives the pick.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class StartDateClickListener6 implements View.OnClickListener {
    final IntegralRecordDialog owner;

    StartDateClickListener6(IntegralRecordDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        if(!ClickThrottle.isClickTooSoon2s()) {
            // Fields 1, 2 and 5 of the shared calendar are YEAR, zero-based MONTH and
            // DAY_OF_MONTH, the form DatePickerDialog takes.
            IntegralRecordDialog.calendar.setTimeInMillis(System.currentTimeMillis());
            int year = IntegralRecordDialog.calendar.get(1);
            int month = IntegralRecordDialog.calendar.get(2);
            int day = IntegralRecordDialog.calendar.get(5);
            (new DatePickerDialog(this.owner.context, new StartDateSetListener15(this), year, month, day)).show();
        }
    }
}
