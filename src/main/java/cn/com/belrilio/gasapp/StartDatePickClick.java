/*
 * Opens a date picker for the chargeable order screen's start date, preset to today;
 * StartDateSetListener13 writes the date the user picks.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

import java.util.Calendar;

final class StartDatePickClick implements View.OnClickListener {
    final ChargeableCardOderActivity activity;

    StartDatePickClick(ChargeableCardOderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A tap is ignored when ClickThrottle reports a click too soon, which keeps repeated taps
        // from opening several pickers.
        if(ClickThrottle.isClickTooSoon2s())
            return;
        // The static calendar is shared with EndDatePickClick, so it is reset to now first;
        // Calendar.MONTH is zero-based, as DatePickerDialog expects.
        ChargeableCardOderActivity.calendar.setTimeInMillis(System.currentTimeMillis());
        int year = ChargeableCardOderActivity.calendar.get(Calendar.YEAR);
        int month = ChargeableCardOderActivity.calendar.get(Calendar.MONTH);
        int day = ChargeableCardOderActivity.calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(activity, new StartDateSetListener13(this), year, month, day)
                .show();
    }

}
