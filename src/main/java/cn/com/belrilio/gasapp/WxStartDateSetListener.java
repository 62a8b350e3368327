/*
 * Receives the date picked in the start-date dialog and formats it as year-month-day text, adding
 * 1 to the zero-based month. It keeps the text in the static CardOderActivity.defaultStartDate and
 * shows it in startDateInput.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class WxStartDateSetListener implements
		DatePickerDialog.OnDateSetListener {
	final StartDatePickListener listener;

	WxStartDateSetListener(StartDatePickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onDateSet(DatePicker view, int year,
			int monthOfYear, int dayOfMonth) {

		CardOderActivity.defaultStartDate = String.valueOf(year)
				+ "-"
				+ DateUtil.padTwoDigits(1 + monthOfYear)
				+ "-"
				+ DateUtil.padTwoDigits(dayOfMonth);

		listener.activity.startDateInput.setText(CardOderActivity.defaultStartDate);
	}
}
