/*
 * Checks the picked start date against today and shows it in dateFromEdit when it is accepted. Any
 * other date gets a toast and leaves the field unchanged.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import cn.com.belrilio.util.DateUtil;

final class StartDateSetListener11 implements DatePickerDialog.OnDateSetListener {
	final StartDateClickListener4 listener;

	StartDateSetListener11(StartDateClickListener4 listener) {
		this.listener = listener;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// queryStartDate is set as yyyy-MM-dd before the checks, so it keeps a rejected date too.
		BillDetailActivity.queryStartDate = new StringBuilder().append(year)
				.append("-").append(
						DateUtil.padTwoDigits(monthOfYear + 1)).append("-")
				.append(DateUtil.padTwoDigits(dayOfMonth)).toString();
		int month = monthOfYear + 1;
		Calendar c = Calendar.getInstance();
		int month2 = c.get(Calendar.YEAR);// 现在的年份
		int day = c.get(Calendar.MONTH) + 1;// 现在的月份
		int day2 = c.get(Calendar.DAY_OF_MONTH);// 现在是当月的几号
		int change = day - 4;// 现在月份减去4个月

		// For example, when the current month is 1, change is -3. No earlier month of this year
		// exists, month 1 passes up to today's day of month, and later months get date_error.
		if (year == month2) {
			if (month < day && (month - change) > 0) {
				listener.activity.dateFromEdit
						.setText(BillDetailActivity.queryStartDate);
			} else if (month == day) {
				if (day2 >= dayOfMonth) {
					listener.activity.dateFromEdit
							.setText(BillDetailActivity.queryStartDate);
				} else {
					listener.activity.showToast(R.string.date_error);
				}
			} else {
				listener.activity.showToast(R.string.date_error);
			}
		} else if ((year - month2) < 0) {
			// Last year needs the picked month minus the current month to be at least 9. With a
			// current month of 1, months 10 to 12 pass; with 3, only 12 passes. Older years always
			// fail.
			if ((year - month2) == -1 && (month - day) >= 9) {
				listener.activity.dateFromEdit
						.setText(BillDetailActivity.queryStartDate);
			} else {
				listener.activity.showToast(R.string.date_error);
			}
		} else if ((year - month2) > 0) {
			listener.activity.showToast(R.string.date_start_error);
		}
	}
}
