/*
 * Checks a start date picked for the dialog reached through InvoiceStartDateClickListener. An
 * accepted date is stored as startDate and shown in dateFromView; a rejected one shows a toast.
 * The formatted date goes through the dialog's nationCode field first.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

import java.util.Calendar;

/** 选择开始日期 */
final class StartDateSetListener2 implements DatePickerDialog.OnDateSetListener {
	final InvoiceStartDateClickListener clickListener;

	StartDateSetListener2(InvoiceStartDateClickListener startDateClickListener) {
		this.clickListener = startDateClickListener;

	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		clickListener.dialog.nationCode = new StringBuilder().append(year)
				.append("-").append(DateUtil.padTwoDigits(monthOfYear + 1))
				.append("-").append(DateUtil.padTwoDigits(dayOfMonth))
				.toString();
		// monthOfYear is 1-based from here, comparable with tM.
		monthOfYear += 1;

		Calendar today = Calendar.getInstance();
		int tYear = today.get(Calendar.YEAR);
		int tM = today.get(Calendar.MONTH);
		tM += 1;
		int tD = today.get(Calendar.DAY_OF_MONTH);

		// In this year, any earlier month passes, and the current month passes only up to today's
		// day. For example, on day 10 of month tM, day 11 is rejected.
		if (year == tYear) {
			if (monthOfYear < tM) {
				clickListener.dialog.startDate = clickListener.dialog.nationCode;
				clickListener.dialog.dateFromView.setText(clickListener.dialog.startDate);
			} else if (monthOfYear == tM && tD >= dayOfMonth) {
				clickListener.dialog.startDate = clickListener.dialog.nationCode;
				clickListener.dialog.dateFromView.setText(clickListener.dialog.startDate);
			} else {
				ToastUtil.showToast(clickListener.dialog.context,
						R.string.date_error);
			}
		}

		else {
			int yearFence = year - tYear;
			if (yearFence < 0) {// 早于今年

				// Earlier years pass when at most two years back, with no month or day check. For
				// example, tYear - 2 is accepted and tYear - 3 gets the two-year toast.
				if ((tYear - year) > 2) {
					ToastUtil.showToast(clickListener.dialog.context, "只能查近2年的记录！");
				} else {
					clickListener.dialog.startDate = clickListener.dialog.nationCode;
					clickListener.dialog.dateFromView.setText(clickListener.dialog.startDate);
				}

			} else if ((year - tYear) > 0) {
				ToastUtil.showToast(clickListener.dialog.context, R.string.date_error);
			}

		}

	}
}
