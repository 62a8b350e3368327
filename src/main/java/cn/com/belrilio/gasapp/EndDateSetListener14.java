/*
 * Validates a picked end date. When the date is accepted, it shows the date in the dialog's
 * end-date text and stores it as endDate in yyyy-MM-dd form; otherwise it shows the date_error
 * toast. Accepted dates are today, the earlier days of the current month, and the three calendar
 * months before it, even across a year boundary.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

import java.util.Calendar;

final class EndDateSetListener14 implements DatePickerDialog.OnDateSetListener {
    final EndDateClickListener6 owner;

    EndDateSetListener14(EndDateClickListener6 listener) {
        this.owner = listener;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        // The formatted date is written to YfpSearchMinxiDialog.selectedCardPrefix before any
        // check, so that field changes even for a rejected date. Adding 1 to month turns the
        // zero-based picker month into 1 to 12.
        YfpSearchMinxiDialog.selectedCardPrefix = ((new StringBuilder(String.valueOf(year))).append("-").append(DateUtil.padTwoDigits(month + 1)).append(("-"))).append(DateUtil.padTwoDigits(day)).toString();
        int selectedMonth = month + 1;
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(1);
        int currentMonth = now.get(2) + 1;
        int currentDay = now.get(5);
        // Example: in month 6, earliestMonth is 2, so months 3, 4 and 5 pass the test below and
        // month 2 fails it.
        int earliestMonth = currentMonth - 4;
        // Across a year boundary, in month 2 this branch accepts month 1, and the previous-year
        // branch accepts months 11 and 12, since 11 - 2 = 9.
        if(year == currentYear) {
            if(selectedMonth < currentMonth && selectedMonth - earliestMonth > 0) {
                this.owner.owner.endDateText.setText(YfpSearchMinxiDialog.selectedCardPrefix);
                this.owner.owner.endDate = YfpSearchMinxiDialog.selectedCardPrefix;
            } else if(selectedMonth == currentMonth && currentDay >= day) {
                this.owner.owner.endDateText.setText(YfpSearchMinxiDialog.selectedCardPrefix);
                this.owner.owner.endDate = YfpSearchMinxiDialog.selectedCardPrefix;
            } else {
                ToastUtil.showToast(this.owner.owner.context, R.string.date_error);
            }
        } else if(year - currentYear < 0) {
            // Only the previous year passes, in months at least 9 after the current one.
            if(year - currentYear == -1 && selectedMonth - currentMonth >= 9) {
                this.owner.owner.endDateText.setText(YfpSearchMinxiDialog.selectedCardPrefix);
                this.owner.owner.endDate = YfpSearchMinxiDialog.selectedCardPrefix;
            } else {
                ToastUtil.showToast(this.owner.owner.context, R.string.date_error);
            }
        } else if(year - currentYear > 0) {
            ToastUtil.showToast(this.owner.owner.context, R.string.date_error);
        }

    }
}
