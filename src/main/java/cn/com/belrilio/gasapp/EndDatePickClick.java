/*
 * Opens a date picker for the chargeable order screen's end date, preset to today;
 * EndDateSetListener12 writes the date the user picks.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

import java.util.Calendar;

final class EndDatePickClick implements View.OnClickListener {
    final ChargeableCardOderActivity activity;

    EndDatePickClick(ChargeableCardOderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A tap is dropped when ClickThrottle reports a click too soon, so quick repeated taps do
        // not stack pickers.
        if(ClickThrottle.isClickTooSoon2s())
            return;
        // The calendar is a static field shared with StartDatePickClick, so it is reset to now
        // before being read; Calendar.MONTH is zero-based, matching what DatePickerDialog takes.
        ChargeableCardOderActivity.calendar.setTimeInMillis(System.currentTimeMillis());
        int year = ChargeableCardOderActivity.calendar.get(Calendar.YEAR);
        int month = ChargeableCardOderActivity.calendar.get(Calendar.MONTH);
        int day = ChargeableCardOderActivity.calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(activity, new EndDateSetListener12(this), year, month, day)
                .show();
    }

}
