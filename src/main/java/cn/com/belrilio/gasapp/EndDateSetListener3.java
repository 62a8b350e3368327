/*
 * Date-picker callback that stores the chosen end date on the query activity as a year-month-day
 * string, sets the end calendar and shows the string.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class EndDateSetListener3 implements DatePickerDialog.OnDateSetListener {
	final Prepaid_Card_Order_Query_Activity activity;

	EndDateSetListener3(Prepaid_Card_Order_Query_Activity activity1) {
		activity = activity1;
	}

	@Override
	public final void onDateSet(DatePicker datepicker, int year, int month,
			int day) {
		// 更新结束日期变量
		activity.endDate = (new StringBuilder(String.valueOf(year))).append(
				"-").append(DateUtil.padTwoDigits(month + 1)).append("-")
				.append(DateUtil.padTwoDigits(day)).toString();
		// The picker month is zero-based: the calendar takes it as delivered, while the string
		// adds 1, so picker month 0 becomes 1 before padding.
		activity.endCalendar.set(year, month, day);
		// 更新视图
		activity.endDateView.setText(activity.endDate);
	}
}
