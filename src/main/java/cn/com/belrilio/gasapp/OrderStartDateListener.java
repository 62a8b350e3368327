/*
 * Records a start date picked in MyOrderQueryActivity in its startDate string, its start calendar
 * and its start-date view. It also stores a oneMonthLater string.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

/**
 * 选择开始时间
 */
final class OrderStartDateListener implements DatePickerDialog.OnDateSetListener {
	private final MyOrderQueryActivity shAgain;

	OrderStartDateListener(MyOrderQueryActivity shAgain) {
		this.shAgain = shAgain;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// Adds one more to the 1-based month, with no year rollover. For example, picker month 11
		// is written as 13 in this string.
		shAgain.oneMonthLater = new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits((monthOfYear + 1) + 1))
				.append("-").append(DateUtil.padTwoDigits(dayOfMonth))
				.toString();
		shAgain.startDate = new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(monthOfYear + 1)).append("-")
				.append(DateUtil.padTwoDigits(dayOfMonth)).toString();
		shAgain.startCalendar.set(year, monthOfYear, dayOfMonth);
		shAgain.startDateView.setText(shAgain.startDate);
	}
}
