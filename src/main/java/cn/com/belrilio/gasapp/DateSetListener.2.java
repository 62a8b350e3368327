package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.ToastUtil;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final DatePickClickListener2 clickListener;

    DateSetListener(DatePickClickListener2 paramSubmitClickListener) {
        super();
        this.clickListener = paramSubmitClickListener;
    }

    @Override
    public final void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3) {
        // The picker's month is zero-based, so +1 makes the string match todayDate's yyyy-MM-dd
        // form.
        clickListener.dialog.pickedDate = new StringBuilder(String.valueOf(paramInt1)).append("-").append(DateUtil.padTwoDigits((paramInt2 + 1))).append("-").append(DateUtil.padTwoDigits(paramInt3)).toString();
        // Today is passed first, so -1 means the picked date is later than today.
        int dateType = AppointmentDialog.compareDates(clickListener.dialog.todayDate, clickListener.dialog.pickedDate);
        switch (dateType) {
            // Only a strictly later date is accepted; it is stored and shown on the time button.
            case -1:
                clickListener.dialog.appointmentTime = clickListener.dialog.pickedDate;
                clickListener.dialog.timeButton.setText(clickListener.dialog.appointmentTime);
                break;
            // Today, an earlier date, or an unparsable pair (which gives 0) is rejected with a
            // toast. The button keeps its previous date.
            case 0:
            case 1:
                ToastUtil.showToast(clickListener.dialog.context, "时间必须大于今天！");
                break;
        }

    }
}
