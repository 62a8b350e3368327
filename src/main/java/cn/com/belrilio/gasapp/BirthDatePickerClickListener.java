/*
 * Opens a date picker when the birth-date field is tapped, preset to today's date, and hands the
 * chosen date to BirthDateSetListener, which writes it into the dialog's birthday view.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import cn.com.belrilio.util.ClickThrottle;

final class BirthDatePickerClickListener implements View.OnClickListener {

    final LoginPromptDialog activity;

    BirthDatePickerClickListener(LoginPromptDialog a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // Taps that ClickThrottle rejects as too soon after the last one do nothing, so a burst of
        // taps opens only one picker.
        if (!ClickThrottle.isClickTooSoon2s()) {
            // The shared static calendar is reset to the current time on every tap, so whatever it
            // held before never becomes the preset date.
            LoginPromptDialog.calendar.setTimeInMillis(System.currentTimeMillis());
            int mYear = LoginPromptDialog.calendar.get(Calendar.YEAR);
            int mMonth = LoginPromptDialog.calendar.get(Calendar.MONTH);
            int mDay = LoginPromptDialog.calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog endPickerDialog =
                    new DatePickerDialog(activity.context,
                            new BirthDateSetListener(this), mYear, mMonth, mDay);
            endPickerDialog.show();
        }
    }
}
