/*
 * Writes an end date picked in MyOrderQueryActivity into the activity's end date string, its end
 * calendar and its end-date view.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class OrderEndDateListener implements DatePickerDialog.OnDateSetListener {
	private final MyOrderQueryActivity shAgain;

	OrderEndDateListener(MyOrderQueryActivity shAgain) {
		this.shAgain = shAgain;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// One is added to the zero-based picker month for the text, e.g. picker month 0 is written
		// as month 1.
		shAgain.endDate = new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits(monthOfYear + 1)).append("-")
				.append(DateUtil.padTwoDigits(dayOfMonth)).toString();
		shAgain.endCalendar.set(year, monthOfYear, dayOfMonth);
		shAgain.endDateView.setText(shAgain.endDate);
	}
}
