package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.com.belrilio.util.DateUtil;

final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {

    final BirthDatePickerClickListener listener;

    BirthDateSetListener(BirthDatePickerClickListener l) {
        listener = l;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months start at zero, hence the +1. The result is kept in a local
        // variable, so it is not shared with other classes.
        String birthDate =
                year + "-" + DateUtil.padTwoDigits(monthOfYear + 1) + "-"
                        + DateUtil.padTwoDigits(dayOfMonth);
        listener.activity.birthdayView.setText(birthDate);
    }
}
