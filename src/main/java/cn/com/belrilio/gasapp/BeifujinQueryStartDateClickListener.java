/*
 * Shows the start-date picker for BeifujinQueryDialog. The chosen date goes to a
 * BeifujinQueryStartDateSetListener, which gets this listener so it can reach the owner.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

import java.util.Calendar;

/**
 * Opens a date picker preset to today, using the same shared calendar.
 */
final class BeifujinQueryStartDateClickListener implements View.OnClickListener {

    final BeifujinQueryDialog owner;

    BeifujinQueryStartDateClickListener(BeifujinQueryDialog beifujinQueryDialog) {
        owner = beifujinQueryDialog;
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that ClickThrottle reports as too soon.
        if (ClickThrottle.isClickTooSoon2s())
            return;

        // The static calendar is shared, so it is reset to now on each click before its fields are
        // read.
        BeifujinQueryDialog.calendar.setTimeInMillis(System.currentTimeMillis());
        int year = BeifujinQueryDialog.calendar.get(Calendar.YEAR);
        int month = BeifujinQueryDialog.calendar.get(Calendar.MONTH);
        int day = BeifujinQueryDialog.calendar.get(Calendar.DAY_OF_MONTH);

        // The month stays 0-based, as DatePickerDialog expects, and owner serves as the dialog's
        // context.
        DatePickerDialog dateDlg = new DatePickerDialog(owner,
                new BeifujinQueryStartDateSetListener(this), year, month, day);
        dateDlg.show();
    }
}
