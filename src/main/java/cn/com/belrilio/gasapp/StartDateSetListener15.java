/*
 * Checks a picked start date. When the date is accepted, it stores it as startDate in yyyy-MM-dd
 * form and shows it; otherwise it shows a toast. It accepts any day up to today in the current
 * year and any day of the two previous years, and rejects future dates.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

import java.util.Calendar;

/**
 * 点击开始日期
 */
final class StartDateSetListener15 implements DatePickerDialog.OnDateSetListener {
    final StartDateClickListener6 owner;

    StartDateSetListener15(StartDateClickListener6 listener) {
        this.owner = listener;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        // Written to YfpSearchMinxiDialog.selectedCardPrefix before validation, so that field
        // changes even for a rejected date. Adding 1 to month converts the picker's zero-based
        // month.
        YfpSearchMinxiDialog.selectedCardPrefix = ((new StringBuilder(String.valueOf(year))).append("-").append(DateUtil.padTwoDigits(month + 1)).append(("-"))).append(DateUtil.padTwoDigits(day)).toString();
        int selectedMonth = month + 1;
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(1);
        int currentMonth = now.get(2) + 1;
        int currentDay = now.get(5);
        if(year == currentYear) {
            // Any earlier month of the current year passes; the current month passes only up to
            // today's day.
            if(selectedMonth < currentMonth) {
                this.owner.owner.startDate = YfpSearchMinxiDialog.selectedCardPrefix;
                this.owner.owner.startDateText.setText(this.owner.owner.startDate);
            } else if(selectedMonth == currentMonth && currentDay >= day) {
                this.owner.owner.startDate = YfpSearchMinxiDialog.selectedCardPrefix;
                this.owner.owner.startDateText.setText(this.owner.owner.startDate);
            } else {
                ToastUtil.showToast(this.owner.owner.context, R.string.date_error);
            }
        } else if(year - currentYear < 0) {
            // With current year Y, years Y-1 and Y-2 pass in full, while Y-3 shows the two-year
            // toast.
            if(currentYear - year > 2) {
                ToastUtil.showToast(this.owner.owner.context, "只能查近2年的记录！");
            } else {
                this.owner.owner.startDate = YfpSearchMinxiDialog.selectedCardPrefix;
                this.owner.owner.startDateText.setText(this.owner.owner.startDate);
            }
        } else if(year - currentYear > 0) {
            ToastUtil.showToast(this.owner.owner.context, R.string.date_error);
        }

    }
}
