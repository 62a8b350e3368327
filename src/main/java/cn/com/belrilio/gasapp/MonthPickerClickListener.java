/*
 * Opens a date picker, preset to today, for choosing the bill month. The pick goes to
 * MonthPickerDateSetListener, which keeps only the year and month.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import cn.com.belrilio.util.ClickThrottle;

final class MonthPickerClickListener implements View.OnClickListener {
	final BillDetailActivity activity;

	MonthPickerClickListener(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Nothing opens while ClickThrottle.isClickTooSoon2s returns true.
		if (!ClickThrottle.isClickTooSoon2s()) {
			// The static calendar is shared with the start and end pickers, so it is reset to now
			// before today's fields are read.
			BillDetailActivity.calendar.setTimeInMillis(System
					.currentTimeMillis());
			int year = BillDetailActivity.calendar.get(Calendar.YEAR);
			int monthOfYear = BillDetailActivity.calendar.get(Calendar.MONTH);
			int dayOfMonth = BillDetailActivity.calendar.get(Calendar.DATE);
			new DatePickerDialog(activity, new MonthPickerDateSetListener(this),
					year, monthOfYear, dayOfMonth).show();
		}
	}
}
