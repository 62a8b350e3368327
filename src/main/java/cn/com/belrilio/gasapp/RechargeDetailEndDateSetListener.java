/*
 * Checks a picked end date against today. The date goes into the activity's endDateInput only when
 * it lies in a window of recent months; otherwise a toast is shown.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

import java.util.Calendar;

final class RechargeDetailEndDateSetListener implements DatePickerDialog.OnDateSetListener {
	final RechargeDetailEndDateClickListener listener;

	RechargeDetailEndDateSetListener(RechargeDetailEndDateClickListener endDateClickListener) {
		this.listener = endDateClickListener;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// queryEndDate is stored as yyyy-MM-dd before any check, so it changes even when the date
		// is then rejected. The month is shifted to 1-based here, so a picked monthOfYear of 0
		// becomes "01".
		BillDetailActivity.queryEndDate = "" + year + "-"
				+ DateUtil.padTwoDigits(monthOfYear + 1) + "-" + DateUtil.padTwoDigits(dayOfMonth);

		// From here on, monthOfYear is 1-based, like monthNow.
		monthOfYear = monthOfYear + 1;
		int yearNow;
		int monthNow;
		int dayNow;
		Calendar time = Calendar.getInstance();
		yearNow = time.get(Calendar.YEAR);
		monthNow = time.get(Calendar.MONTH) + 1;
		dayNow = time.get(Calendar.DATE);
		// In the same year, months strictly between monthNow-4 and monthNow pass whatever the day;
		// in June (6) that means March to May. The current month passes only up to today's day,
		// and later months get date_error.
		int sixMonth = monthNow - 4;

		if (year == yearNow) {
			if ((monthOfYear < monthNow) && (monthOfYear - sixMonth) > 0) {
				listener.activity.endDateInput.setText(BillDetailActivity.queryEndDate);
			} else if (monthOfYear == monthNow && (dayNow >= dayOfMonth)) {
				listener.activity.endDateInput.setText(BillDetailActivity.queryEndDate);
			} else {
				listener.activity.showToast(R.string.date_error);
			}

		} else if ((year - yearNow) < 0) {
			// Only the previous year can pass, and only when the picked month is at least 9 after
			// the current one, e.g. in February only November or December.
			if ((year - yearNow) == -1 && (monthOfYear - monthNow) >= 9) {
				listener.activity.endDateInput.setText(BillDetailActivity.queryEndDate);
            } else {
              listener.activity.showToast(R.string.date_error);
            }
		} else if ((year - yearNow) > 0) {
			// Any later year gets the separate date_end_error toast.
			listener.activity.showToast(R.string.date_end_error);
		}
	}
}
