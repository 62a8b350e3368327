/*
 * Click listener for the end-date field. Unless ClickThrottle.isClickTooSoon2s rejects the click,
 * it opens a DatePickerDialog set to today's date. The dialog's WxEndDateSetListener writes the
 * picked date back into endDateInput.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

import java.util.Calendar;

final class EndDatePickListener implements View.OnClickListener {
	final WxCardOderActivity activity;

	EndDatePickListener(WxCardOderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		if (!ClickThrottle.isClickTooSoon2s()) {

			// The shared static calendar is reset to now before it is read. Calendar.MONTH is
			// zero-based, as DatePickerDialog expects, so month is passed on unchanged.
			WxCardOderActivity.calendar.setTimeInMillis(System.currentTimeMillis());
			int year = WxCardOderActivity.calendar.get(Calendar.YEAR);
			int month = WxCardOderActivity.calendar.get(Calendar.MONTH);
			int day = WxCardOderActivity.calendar.get(Calendar.DATE);
			new DatePickerDialog(activity,
					new WxEndDateSetListener(this), year, month, day).show();
		}
	}
}
