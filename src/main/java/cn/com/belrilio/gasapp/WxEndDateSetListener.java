/*
 * Receives the date picked in the end-date dialog, formats it as year-month-day text, keeps it in
 * the static WxCardOderActivity.unionPayTn and shows it in endDateInput.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class WxEndDateSetListener implements
		DatePickerDialog.OnDateSetListener {
	final EndDatePickListener listener;

	WxEndDateSetListener(EndDatePickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onDateSet(DatePicker view, int year,
			int monthOfYear, int dayOfMonth) {

		// monthOfYear is zero-based, so 1 is added. For example, January arrives as 0 and becomes
		// padTwoDigits(1), and the day goes through padTwoDigits the same way.
		WxCardOderActivity.unionPayTn = String.valueOf(year)
				+ "-"
				+ DateUtil.padTwoDigits(1 + monthOfYear)
				+ "-"
				+ DateUtil.padTwoDigits(dayOfMonth);

		listener.activity.endDateInput.setText(WxCardOderActivity.unionPayTn);
	}
}
