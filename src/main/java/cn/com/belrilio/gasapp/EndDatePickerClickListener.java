/*
 * Opens a date picker for the query end date unless ClickThrottle reports that the click came too
 * soon after the last one.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

import java.util.Calendar;

/** 查询截止日期 */
final class EndDatePickerClickListener implements View.OnClickListener {
    final CardOderActivity activity;

    EndDatePickerClickListener(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void onClick(View v) {
        boolean tooSoon = ClickThrottle.isClickTooSoon2s();
        if (!tooSoon) {
            // The calendar is static and shared with the start-date picker, so it is reset to now
            // each time; the picker opens on today, not on the last chosen end date.
            CardOderActivity.calendar.setTimeInMillis(System.currentTimeMillis());
            int y = CardOderActivity.calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, which matches the month DatePickerDialog takes.
            int m = CardOderActivity.calendar.get(Calendar.MONTH);
            int d = CardOderActivity.calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                    new EndDateSetListener11(this), y, m, d);
            datePickerDialog.show();
        }
    }
}
