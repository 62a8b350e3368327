/*
 * Turns the picked date into a year-month-day string, stores it as the owner's birthday and shows
 * it on the birthday button.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class BirthdayDateListener implements DatePickerDialog.OnDateSetListener {
	BirthdayDateListener(BirthdayClickListener birthdayClickListener) {
		listener = birthdayClickListener;
	}

	final BirthdayClickListener listener;

	public final void onDateSet(DatePicker picker, int year, int month, int day) {
		// DatePicker months run from 0 to 11, so one is added before padding: January arrives as 0
		// and is written as month 1.
		listener.owner.birthday = year + "-"
				+ DateUtil.padTwoDigits((month + 1)) + "-"
				+ DateUtil.padTwoDigits(day);
		listener.owner.birthdayButton.setText(listener.owner.birthday);

	}
}
