/*
 * Stores a date picked in the order query dialog as its end date in three places: a hyphen-joined
 * year-month-day string, its end calendar, and the end-date view.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class EndDateSetListener2 implements DatePickerDialog.OnDateSetListener {
	private final OrderQueryDialog orDialog;
	

	EndDateSetListener2(OrderQueryDialog orderQueryDialog) {
		this.orDialog = orderQueryDialog;
	}

	@Override
	public void onDateSet(DatePicker picker, int year, int monthOfYear,
			int dayOfMonth) {
		// The picker's month is zero-based, so one is added for the text only. The calendar below
		// takes the zero-based value unchanged.
		orDialog.endDate = new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(monthOfYear + 1)).append("-")
				.append(DateUtil.padTwoDigits(dayOfMonth)).toString();
		orDialog.endCalendar.set(year, monthOfYear, dayOfMonth);
		orDialog.endDateView.setText(orDialog.endDate);
	}
}
