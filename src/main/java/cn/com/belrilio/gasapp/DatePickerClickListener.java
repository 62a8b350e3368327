/*
 * Opens a date picker set to today when the view is clicked. The picked date goes to
 * PeriodEndDateListener, which reaches the invoice dialog back through this listener's field.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

import java.util.Calendar;

final class DatePickerClickListener implements View.OnClickListener {
	final InvoiceDialog 电子发票;

	DatePickerClickListener(InvoiceDialog invoiceDialog) {
		this.电子发票 = invoiceDialog;

	}

	@Override
	public void onClick(View v) {
		if (ClickThrottle.isClickTooSoon2s()) {
			return;
		}

		// Resets the shared static calendar to now, so the picker opens on today and not on an
		// earlier pick.
		InvoiceDialog.calendar.setTimeInMillis(System.currentTimeMillis());
		int year = InvoiceDialog.calendar.get(Calendar.YEAR);
		int month = InvoiceDialog.calendar.get(Calendar.MONTH);
		int day = InvoiceDialog.calendar.get(Calendar.DAY_OF_MONTH);
		new DatePickerDialog(电子发票.context,new PeriodEndDateListener(this), year, month, day)
				.show();
	}
}
