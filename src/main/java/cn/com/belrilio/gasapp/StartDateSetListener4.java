/*
 * Stores a date chosen in a DatePickerDialog as DateFilterDialog's start date, in text, calendar
 * and label form.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class StartDateSetListener4 implements DatePickerDialog.OnDateSetListener {
	final DateFilterDialog dialog;

	StartDateSetListener4(DateFilterDialog dateFilterDialog) {
		this.dialog = dateFilterDialog;
	}

	@Override
	public final void onDateSet(DatePicker picker, int year, int month,
			int dayOfMonth) {
		// DatePicker months run from 0 to 11, so month + 1 is written to make January appear as
		// month 1; the calendar takes the zero-based month unchanged.
		dialog.startDate = new StringBuilder(String.valueOf(year)).append("-")
				.append(DateUtil.padTwoDigits(month + 1)).append("-")
				.append(DateUtil.padTwoDigits(dayOfMonth)).toString();
		dialog.startCalendar.set(year, month, dayOfMonth);
		dialog.startDateText.setText(dialog.startDate);

	}

}
