/*
 * Stores the picked month as yyyy-MM in BillDetailActivity.queryMonth and shows it in monthEdit.
 * The day is dropped, and unlike the start and end listeners, no range check is made.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class MonthPickerDateSetListener implements DatePickerDialog.OnDateSetListener {
	final MonthPickerClickListener listener;

	MonthPickerDateSetListener(MonthPickerClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// DatePicker months count from 0, so a monthOfYear of 0 is written as month 1 through
		// padTwoDigits.
		BillDetailActivity.queryMonth = new StringBuilder().append(year).append(
				"-").append(DateUtil.padTwoDigits(monthOfYear + 1)).toString();
		listener.activity.monthEdit
				.setText(BillDetailActivity.queryMonth);
	}
}
