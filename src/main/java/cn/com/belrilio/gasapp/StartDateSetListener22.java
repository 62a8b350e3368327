/*
 * Stores a start date picked in OrderQueryDialog in its startDate string, its start calendar and
 * its start-date view. There is no range check here; the next button later compares it with
 * endDate.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

/**
 * 选择开始时间
 */
final class StartDateSetListener22 implements DatePickerDialog.OnDateSetListener {
	private final OrderQueryDialog orDialog;

	StartDateSetListener22(OrderQueryDialog orderQueryDialog) {
		this.orDialog = orderQueryDialog;
	}

	@Override
	public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
		orDialog.startDate = new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(monthOfYear + 1)).append("-")
				.append(DateUtil.padTwoDigits(dayOfMonth)).toString();
		orDialog.startCalendar.set(year, monthOfYear, dayOfMonth);
		orDialog.startDateView.setText(orDialog.startDate);
	}
}
