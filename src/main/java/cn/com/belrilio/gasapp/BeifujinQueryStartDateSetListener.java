/*
 * Checks a date picked in the start-date picker against today. An accepted date is shown in the
 * owning dialog's dateFromInput; otherwise an error toast appears.
 * BillDetailActivity.queryStartDate is written before the check, so it holds the picked date even
 * when the date is rejected. Accepted dates run from the start of the third calendar month before
 * the current one up to today.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

import java.util.Calendar;

final class BeifujinQueryStartDateSetListener implements DatePickerDialog.OnDateSetListener {

    final BeifujinQueryStartDateClickListener owner;

    BeifujinQueryStartDateSetListener(BeifujinQueryStartDateClickListener beifujinStartDateClickListener) {
        owner = beifujinStartDateClickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {

        // Picker months are 0-based, so monthOfYear + 1 is written: index 0 gives January, joined
        // with year and day after DateUtil.padTwoDigits.
        BillDetailActivity.queryStartDate = new StringBuilder()
                .append(year)
                .append("-")
                .append(DateUtil.padTwoDigits(monthOfYear + 1))
                .append("-")
                .append(DateUtil.padTwoDigits(dayOfMonth))
                .toString();

        int month = monthOfYear + 1;

        Calendar lastYear = Calendar.getInstance();
        int currentYear = lastYear.get(Calendar.YEAR);
        int currentMonth = lastYear.get(Calendar.MONTH) + 1;
        int currentDay = lastYear.get(Calendar.DAY_OF_MONTH);

        // A month passes when it is above currentMonth - 4 and below currentMonth. With
        // currentMonth 5 that means months 2, 3 and 4, while month 5 passes only up to today's
        // day.
        int startMonth = currentMonth - 4;
        if (year == currentYear) {

            if (month < currentMonth && month - startMonth > 0) {
                owner.owner.dateFromInput.setText(BillDetailActivity.queryStartDate);
            } else if (month == currentMonth && currentDay >= dayOfMonth) {
                owner.owner.dateFromInput.setText(BillDetailActivity.queryStartDate);
            } else {
                owner.owner.showToast(R.string.date_error);
            }
        } else {
            if (year - currentYear < 0) {
                // The previous year passes only when month minus current month is at least 9, e.g. 10 to
                // 12 in month 1.
                if (year - currentYear == -1 && month - currentMonth >= 9) {
                    owner.owner.dateFromInput.setText(BillDetailActivity.queryStartDate);
                } else {
                    owner.owner.showToast(R.string.date_error);
                }
            } else if (year - currentYear > 0) {
                // A later year shows date_start_error, not date_error.
                owner.owner.showToast(R.string.date_start_error);

            }
        }
    }

}
