/*
 * Handles a picked date in one of two modes, chosen by the constructor that ran. With
 * clickListener set, it formats the date for the appointment dialog and accepts it only if it is
 * later than today. Otherwise it checks a bill query start date against the current calendar. It
 * then writes the date into the activity's start date field or shows an error toast.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

final class DateSetListener
	implements DatePickerDialog.OnDateSetListener
{
	final RechargeDetailStartDateClickListener host;

	DatePickClickListener2 clickListener;

	DateSetListener(RechargeDetailStartDateClickListener startDateClickListener)
	{
		host = startDateClickListener;
	}

	/** The appointment dialog's date: only a day after today is taken. */
	DateSetListener(DatePickClickListener2 paramSubmitClickListener)
	{
		host = null;
		this.clickListener = paramSubmitClickListener;
	}

	@Override
	public final void onDateSet(DatePicker datepicker, int i, int j, int k)
	{
		if (clickListener != null)
		{
			// DatePicker months are zero-based, so j + 1 is formatted; month 4 and day 9 become
			// the parts 05 and 09.
			clickListener.dialog.pickedDate = new StringBuilder(String.valueOf(i)).append("-").append(DateUtil.padTwoDigits((j + 1))).append("-").append(DateUtil.padTwoDigits(k)).toString();
			int dateType = AppointmentDialog.compareDates(clickListener.dialog.todayDate, clickListener.dialog.pickedDate);
			// Only result -1 from compareDates accepts the date and shows it on timeButton.
			// Results 0 and 1 show the toast and leave appointmentTime unchanged; any other value
			// does nothing.
			switch (dateType) {
				case -1:
					clickListener.dialog.appointmentTime = clickListener.dialog.pickedDate;
					clickListener.dialog.timeButton.setText(clickListener.dialog.appointmentTime);
					break;
				case 0:
				case 1:
					ToastUtil.showToast(clickListener.dialog.context, "时间必须大于今天！");
					break;
			}
			return;
		}
		// The static start date is stored before any check, so it keeps a rejected value even when
		// the field is not updated.
		BillDetailActivity.queryStartDate = (new StringBuilder(String.valueOf(i))).append("-").append(DateUtil.padTwoDigits(j + 1)).append("-").append(DateUtil.padTwoDigits(k)).toString();
		int l = j + 1;
		Calendar calendar = Calendar.getInstance();
		int i1 = calendar.get(1);
		int j1 = 1 + calendar.get(2);
		int k1 = calendar.get(5);
		// Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, hence the +1) and DAY_OF_MONTH;
		// l1 is four months before the current month.
		int l1 = j1 - 4;
		if (i == i1)
		{
			// In the current year, in June (j1 6, l1 2), months 3 to 5 pass. June itself passes
			// only up to today's day, and later months fail.
			if (l < j1 && l - l1 > 0)
				host.activity.startDateInput.setText(BillDetailActivity.queryStartDate);
			else
			if (l == j1 && k1 >= k)
				host.activity.startDateInput.setText(BillDetailActivity.queryStartDate);
			else
				host.activity.showToast(R.string.date_error);
			return;
		} else
		if (i - i1 < 0)
		{
			// For the previous year, only months at least 9 past the current month pass. In March
			// that is December only, and the day is not checked.
			if (i1 - i == 1 && l - j1 >= 9)
				host.activity.startDateInput.setText(BillDetailActivity.queryStartDate);
			else
				host.activity.showToast(R.string.date_error);
			return;
		} else
		if (i - i1 > 0)
		{
			// Any start year after the current year gets the separate start-date error instead.
			host.activity.showToast(R.string.date_start_error);
			return;
		} else
		{
			return;
		}
	}
}
