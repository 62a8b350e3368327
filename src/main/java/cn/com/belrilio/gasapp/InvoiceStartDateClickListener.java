/*
 * Opens a date picker for the invoice start date, preset to today through the shared
 * InvoiceDialog.calendar, and hands the picked date to StartDateSetListener2.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import cn.com.belrilio.util.ClickThrottle;

final class InvoiceStartDateClickListener implements View.OnClickListener {

    final InvoiceDialog dialog;
    
    InvoiceStartDateClickListener(InvoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Taps inside ClickThrottle's window are dropped, so one burst opens only one picker.
        if (!ClickThrottle.isClickTooSoon2s()) {
            // The static calendar is reset to now on every tap, so whatever it held before is
            // never used as the preset.
            InvoiceDialog.calendar.setTimeInMillis(System.currentTimeMillis());
            int mYear = InvoiceDialog.calendar.get(Calendar.YEAR);
            int mMonth = InvoiceDialog.calendar.get(Calendar.MONTH);
            int mDay = InvoiceDialog.calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog startPickerDialog =
                    new DatePickerDialog(dialog.context, new StartDateSetListener2(this), mYear,
                            mMonth, mDay);
            startPickerDialog.show();
        }
    }
}
