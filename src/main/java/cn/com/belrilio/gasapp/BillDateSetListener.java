/*
 * Checks a date picked as the bill query start: it stores it as yyyy-MM-dd in BillDetailActivity's
 * static queryStartDate, then shows it in the owning screen's date input or shows an error toast.
 * A rejected date still stays stored.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

import java.util.Calendar;

final class BillDateSetListener implements DatePickerDialog.OnDateSetListener {

	final GcardAllocationStartDatePickerClickListener owner;

	BillDateSetListener(GcardAllocationStartDatePickerClickListener owner) {
		this.owner = owner;
	}

	public final void onDateSet(DatePicker view, int year, int month,
			int day) {
		BillDetailActivity.queryStartDate = String.valueOf(year) + "-" + DateUtil.padTwoDigits(month + 1) + "-" + DateUtil.padTwoDigits(day);
		month = month + 1;
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR);
		int currentMonth = calendar.get(Calendar.MONTH) + 1;
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		// tempMonth is four months back, so in the same year only months one to three back pass.
		// For example, month 6 gives 2, so months 3 to 5 pass.
		int tempMonth = currentMonth - 4;
		// only start dates from the last few months up to today are accepted
		if (year == currentYear) {
			if (month < currentMonth && month - tempMonth > 0) {
				this.owner.owner.dateFromInput
						.setText(BillDetailActivity.queryStartDate);
			} else if (month == currentMonth && currentDay >= day) {
				this.owner.owner.dateFromInput
						.setText(BillDetailActivity.queryStartDate);
			} else {
				this.owner.owner.showToast(R.string.date_error);
			}
		} else if (year - currentYear < 0) {
			// Last year passes only when the picked month is at least nine above the current one.
			// For example, in February only November and December qualify.
			if (year - currentYear == -1 && month - currentMonth >= 9) {
				this.owner.owner.dateFromInput
						.setText(BillDetailActivity.queryStartDate);
			} else {
				this.owner.owner.showToast(R.string.date_error);
			}
		} else if (year - currentYear > 0) {
			this.owner.owner.showToast(R.string.date_start_error);
		}
	}
}
