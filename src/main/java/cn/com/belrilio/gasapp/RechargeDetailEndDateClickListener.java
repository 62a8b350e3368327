/*
 * Opens a DatePickerDialog set to today for the recharge-detail end date and ignores clicks that
 * ClickThrottle reports as too soon; RechargeDetailEndDateSetListener receives the picked date.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

import java.util.Calendar;

final class RechargeDetailEndDateClickListener implements View.OnClickListener {
	final RechargeDetailActivity activity;

	RechargeDetailEndDateClickListener(RechargeDetailActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		if (!ClickThrottle.isClickTooSoon2s()) {
			// The shared static calendar is reset to the current time on each click, so the dialog
			// always opens on today. Calendar.MONTH is 0-based, as DatePickerDialog expects.
			RechargeDetailActivity.calendar.setTimeInMillis(System.currentTimeMillis());
			int year = RechargeDetailActivity.calendar.get(Calendar.YEAR);
			int monthOfYear = RechargeDetailActivity.calendar.get(Calendar.MONTH);
			int dayOfMonth = RechargeDetailActivity.calendar.get(Calendar.DAY_OF_MONTH);

			DatePickerDialog dialog = new DatePickerDialog(activity,
					new RechargeDetailEndDateSetListener(this), year, monthOfYear,
					dayOfMonth);
			dialog.show();

		}
	}
}
