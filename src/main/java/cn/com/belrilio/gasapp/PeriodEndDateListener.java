/*
 * Checks an end date picked for the invoice dialog against today's date. An accepted date is
 * stored as the dialog's endDate and shown in its end-date view; a rejected one shows a date_error
 * toast. The formatted string is first written to the dialog's nationCode field and copied from
 * there.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

import java.util.Calendar;

/** 选择结束日期 */
final class PeriodEndDateListener implements DatePickerDialog.OnDateSetListener {
	private final DatePickerClickListener 选择结束日期;

	PeriodEndDateListener(DatePickerClickListener selectStartDateListener) {
		选择结束日期 = selectStartDateListener;

	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		选择结束日期.电子发票.nationCode = new StringBuilder().append(year)
				.append("-").append(DateUtil.padTwoDigits(monthOfYear + 1))
				.append("-").append(DateUtil.padTwoDigits(dayOfMonth))
				.toString();
		// From here monthOfYear is 1-based, comparable with tM.
		monthOfYear += 1;

		Calendar today = Calendar.getInstance();
		int tYear = today.get(Calendar.YEAR);
		int tM = today.get(Calendar.MONTH);
		tM += 1;
		int tD = today.get(Calendar.DAY_OF_MONTH);
		// 本年内只能选择当前月及之前3个月
		int minMonth = tM - 4;

		if (year == tYear) {
			if (monthOfYear < tM && monthOfYear - minMonth > 0) {
				选择结束日期.电子发票.endDateView.setText(选择结束日期.电子发票.nationCode);
				选择结束日期.电子发票.endDate = 选择结束日期.电子发票.nationCode;
			} else if (monthOfYear == tM && tD >= dayOfMonth) {
				选择结束日期.电子发票.endDateView.setText(选择结束日期.电子发票.nationCode);
				选择结束日期.电子发票.endDate = 选择结束日期.电子发票.nationCode;
			} else {
				ToastUtil.showToast(选择结束日期.电子发票.context, R.string.date_error);
			}
		}

		else {
			int yearFence = year - tYear;
			if (yearFence < 0) {// 早于今年

				// For the previous year the same window is shifted back twelve months. With tM 2,
				// minMonth is -2, so only months above 10 pass, i.e. 11 and 12.
				if ((tYear - year) == 1 && monthOfYear - (minMonth + 12) > 0) {
					选择结束日期.电子发票.endDateView.setText(选择结束日期.电子发票.nationCode);
					选择结束日期.电子发票.endDate = 选择结束日期.电子发票.nationCode;
				} else {
					ToastUtil.showToast(选择结束日期.电子发票.context,
							R.string.date_error);
				}

			} else if ((year - tYear) > 1) {
				ToastUtil.showToast(选择结束日期.电子发票.context, R.string.date_error);
			}

		}

	}
}
