/*
 * Click listener for the start-date field. Unless ClickThrottle.isClickTooSoon2s rejects the
 * click, it opens a DatePickerDialog set to today's date. Its WxStartDateSetListener writes the
 * picked date into startDateInput.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

import java.util.Calendar;

final class StartDatePickListener implements View.OnClickListener {
	final WxCardOderActivity activity;

	StartDatePickListener(WxCardOderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (!ClickThrottle.isClickTooSoon2s()) {

			// The shared static calendar is reset to now on each click. The zero-based
			// Calendar.MONTH is passed unchanged because DatePickerDialog also counts months from
			// 0.
			WxCardOderActivity.calendar.setTimeInMillis(System.currentTimeMillis());
			int year = WxCardOderActivity.calendar.get(Calendar.YEAR);
			int month = WxCardOderActivity.calendar.get(Calendar.MONTH);
			int day = WxCardOderActivity.calendar.get(Calendar.DATE);
			new DatePickerDialog(activity,
					new WxStartDateSetListener(this), year, month, day).show();
		}
	}
}
