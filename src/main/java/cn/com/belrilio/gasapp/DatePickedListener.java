/*
 * Checks the end date picked for the allocation order query. The date is written into a static
 * field shared with BillDetailActivity, and the input is filled only when the date passes. The
 * date must fall no later than today, and roughly within the past four months.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

import java.util.Calendar;

final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
	final GcardAllocationEndDatePickerClickListener owner;

	DatePickedListener(GcardAllocationEndDatePickerClickListener owner) {
		this.owner = owner;
	}

	/**
	 * DatePicker months run from 0, so month + 1 is the calendar month.
	 */
	public final void onDateSet(DatePicker view, int year, int month,
			int dayOfMonth) {
		// 更新EditText控件日期 小于10加0
		BillDetailActivity.queryEndDate = new StringBuilder().append(year).append("-")
				.append(DateUtil.padTwoDigits((month + 1))).append("-")
				.append(DateUtil.padTwoDigits(dayOfMonth)).toString();

		// 当前日期
		Calendar ca = Calendar.getInstance();
		// 获取年月日
		int mYear = ca.get(Calendar.YEAR);
		int mMonth = ca.get(Calendar.MONTH) + 1;
		int mDay = ca.get(Calendar.DAY_OF_MONTH);

		// 当前月份往前4个月
		int no1 = mMonth - 4;

		// 如果结束日期是当年
		if (year == mYear) {
			// Same year, earlier month: the month must be above the current month minus 4. In
			// July, April passes (4 - 3 = 1) and March fails.
			if (month + 1 < mMonth ) {
				if((month + 1)-no1 > 0){
					owner.owner.endDateInput.setText(BillDetailActivity.queryEndDate);
				}else{
					// 如果截止日期在前四个月之前
					owner.owner.showToast(R.string.date_error);
				}
			} else if ((month + 1) == mMonth ) {
				// Same month: any day up to and including today passes.
				if (mDay >= dayOfMonth) {
					owner.owner.endDateInput.setText(BillDetailActivity.queryEndDate);
				} else {
					// 如果结束日期大于当前时间
					owner.owner.showToast(R.string.date_error);
				}
			} else {
				// 如果结束日期的月份大于当前月份
				owner.owner.showToast(R.string.date_error);
			}
		} else if (year - mYear < 0) {
			// 如果结束日期在往年
			if(year == mYear - 1 && (month+1) - mMonth >=9){
				// Previous year: accepted only when month + 1 minus the current month is at least
				// 9. Current March: only December.
				owner.owner.endDateInput.setText(BillDetailActivity.queryEndDate);
			}else{
				owner.owner.showToast(R.string.date_error);
			}
			
		} else if (year - mYear > 0) {
			// 如果年多了一年
			owner.owner.showToast(R.string.date_end_error);
		}
	}
}
