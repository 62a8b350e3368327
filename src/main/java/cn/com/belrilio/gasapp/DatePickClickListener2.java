/*
 * Opens a date picker from the appointment date button, starting at today and reporting the choice
 * to DateSetListener.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class DatePickClickListener2 implements View.OnClickListener {

    final AppointmentDialog dialog;

    DatePickClickListener2(AppointmentDialog appointmentDialog) {
        this.dialog = appointmentDialog;
    }

    @Override
    public final void onClick(View paramView) {
        // Skips the picker when ClickThrottle reports that the click came too soon after the
        // previous one.
        if (!ClickThrottle.isClickTooSoon2s()) {
            dialog.calendar.setTimeInMillis(System.currentTimeMillis());
            // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the zero-based month is what
            // DatePickerDialog expects.
            int year = dialog.calendar.get(1);
            int month = dialog.calendar.get(2);
            int day = dialog.calendar.get(5);
            new DatePickerDialog(dialog.context, new DateSetListener(this), year, month, day).show();
        }
    }
}
