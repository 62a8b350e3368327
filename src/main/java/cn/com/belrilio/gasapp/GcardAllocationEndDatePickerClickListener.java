/*
 * Opens a date picker set to today for the end date of the query. The picked date is passed to
 * DatePickedListener for checking.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

import java.util.Calendar;

/**
 * 选择账单查询截止日期
 */
final class GcardAllocationEndDatePickerClickListener implements View.OnClickListener {
	final GcardAllocationOrderActivity owner;

	GcardAllocationEndDatePickerClickListener(GcardAllocationOrderActivity owner) {
		this.owner = owner;
	}

	/**
	 * 显示日期对话框
	 * */
	public final void onClick(View v) {
		// Taps within two seconds of the last one do nothing.
		if (!ClickThrottle.isClickTooSoon2s()) {
			// 获取当前年月日
			GcardAllocationOrderActivity.calendar.setTimeInMillis(System
					.currentTimeMillis());
			int mYear = GcardAllocationOrderActivity.calendar.get(Calendar.YEAR);
			// Calendar and DatePickerDialog both count months from 0, so the month is passed on
			// unchanged.
			int mMonth = GcardAllocationOrderActivity.calendar.get(Calendar.MONTH);
			int mDay = GcardAllocationOrderActivity.calendar.get(Calendar.DAY_OF_MONTH);

			// 显示日期选择对话框
			new DatePickerDialog(owner, new DatePickedListener(this), mYear,
					mMonth, mDay).show();
		}
	}
}
