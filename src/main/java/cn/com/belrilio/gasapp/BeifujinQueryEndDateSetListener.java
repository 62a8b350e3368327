/*
 * Checks a date picked in the end-date picker against today. An accepted date is shown in the
 * owning dialog's end-date input; otherwise an error toast appears. The formatted date is stored
 * in the static BillDetailActivity.queryEndDate first, whether or not it passes. Accepted dates
 * run from the start of the third calendar month before the current one up to today, reaching into
 * the previous year when needed.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

import java.util.Calendar;

final class BeifujinQueryEndDateSetListener implements DatePickerDialog.OnDateSetListener {

    final BeifujinQueryEndDateClickListener owner;

    BeifujinQueryEndDateSetListener(BeifujinQueryEndDateClickListener startDateClickListener) {
        owner = startDateClickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // The string uses the 1-based month, so picker index 2 becomes month 3, joined with year
        // and day by hyphens after DateUtil.padTwoDigits.
        BillDetailActivity.queryEndDate = new StringBuilder()
                .append(year)
                .append("-")
                .append(DateUtil.padTwoDigits(monthOfYear + 1))
                .append("-")
                .append(DateUtil.padTwoDigits(dayOfMonth))
                .toString();
        int month = monthOfYear + 1;
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        int currentDay = now.get(Calendar.DAY_OF_MONTH);
        // In the current year, months above startMonth and below currentMonth pass on any day, and
        // the current month passes up to today. With currentMonth 6 and today the 15th, months 3,
        // 4 and 5 pass, June 1 to 15 pass, and month 2 fails.
        int startMonth = currentMonth - 4;

        if (year == currentYear) {
            if (month < currentMonth && month - startMonth > 0) {
                owner.owner.endDateInput.setText(BillDetailActivity.queryEndDate);
            } else if (month == currentMonth && currentDay >= dayOfMonth) {
                owner.owner.endDateInput.setText(BillDetailActivity.queryEndDate);
            } else {
                owner.owner.showToast(R.string.date_error);
            }
        } else {
            if (year - currentYear < 0) {
                // Only the previous year can pass, and month minus current month must be at least 9.
                // In month 2, only 11 and 12 pass.
                if (year - currentYear == -1 && month - currentMonth >= 9) {
                    owner.owner.endDateInput.setText(BillDetailActivity.queryEndDate);
                } else {
                    owner.owner.showToast(R.string.date_error);
                }
            } else if (year - currentYear > 0) {
                // A later year shows date_end_error, not date_error.
                owner.owner.showToast(R.string.date_end_error);
            }
        }
    }
}
