/*
 * Date-picker callback for the query start date. It stores the date as a year-month-day string on
 * the activity, sets the start calendar and shows the string. It also stores a string with the
 * month advanced by one in oneMonthLater.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class StartDateSetListener3 implements DatePickerDialog.OnDateSetListener {
	final Prepaid_Card_Order_Query_Activity activity;

	StartDateSetListener3(Prepaid_Card_Order_Query_Activity activity1) {
		activity = activity1;
	}

	@Override
	public final void onDateSet(DatePicker datepicker, int year, int month,
			int day) {
		// 构造一个月后的日期字符串
		String datestring = (new StringBuilder(String.valueOf(year))).append(
				"-").append(DateUtil.padTwoDigits(month + 1 + 1)).append("-")
				.append(DateUtil.padTwoDigits(day)).toString();
		// The zero-based picker month gets 1 added for display and 1 more for the following month,
		// with year and day unchanged; picker month 2 gives 04 here and 03 in startDate.
		activity.oneMonthLater = datestring;
		// 更新起始日期变量
		activity.startDate = (new StringBuilder(String.valueOf(year))).append(
				"-").append(DateUtil.padTwoDigits(month + 1)).append("-")
				.append(DateUtil.padTwoDigits(day)).toString();
		// The calendar takes the zero-based month as the picker delivered it.
		activity.startCalendar.set(year, month, day);
		// 更新视图
		activity.startDateView.setText(activity.startDate);
	}
}
