package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.DateUtil;

import java.util.Calendar;

/**
 * Opens a date picker for the card order query's start or end date, then stores the date as
 * yyyy-MM-dd in CardOderActivity.defaultStartDate or defaultEndDate and shows it in startDateInput
 * or endDateInput.
 */
final class CardOrderDateListener implements View.OnClickListener,
		DatePickerDialog.OnDateSetListener {
	final CardOderActivity activity;
	final boolean start;

	CardOrderDateListener(CardOderActivity activity, boolean start) {
		this.activity = activity;
		this.start = start;
	}

	@Override
	public final void onClick(View v) {
		// Clicks within 2 s of the previous one are ignored.
		if (!ClickThrottle.isClickTooSoon2s()) {
			// The shared static calendar is reset to now, so the picker always opens on today.
			CardOderActivity.calendar.setTimeInMillis(System.currentTimeMillis());
			int year = CardOderActivity.calendar.get(Calendar.YEAR);
			int month = CardOderActivity.calendar.get(Calendar.MONTH);
			int day = CardOderActivity.calendar.get(Calendar.DAY_OF_MONTH);
			new DatePickerDialog(activity, this, year, month, day).show();
		}
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// monthOfYear is zero-based, hence the +1.
		String date = String.valueOf(year) + "-"
				+ DateUtil.padTwoDigits(monthOfYear + 1) + "-" + DateUtil.padTwoDigits(dayOfMonth);
		if (start) {
			CardOderActivity.defaultStartDate = date;
			activity.startDateInput.setText(date);
		} else {
			CardOderActivity.defaultEndDate = date;
			activity.endDateInput.setText(date);
		}
	}
}
