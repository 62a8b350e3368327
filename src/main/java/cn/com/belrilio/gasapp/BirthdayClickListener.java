/*
 * Opens a date picker for the birthday field, preset to today's date, and hands the chosen date to
 * BirthdayDateListener, which writes it back into the owning dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;

import cn.com.belrilio.util.ClickThrottle;

final class BirthdayClickListener implements View.OnClickListener {
	private final Context context;

	BirthdayClickListener(BookingCardDialog cardDialog,Context cxt) {
		owner = cardDialog;
		context = cxt;
	}

	final BookingCardDialog owner;

	public final void onClick(View view) {

	
			// Clicks inside the throttle window are ignored, so repeated taps don't stack several
			// pickers.
			if (ClickThrottle.isClickTooSoon2s()) {
				return;
			}
			BookingCardDialog.calendar.setTimeInMillis(System.currentTimeMillis());
			int year = BookingCardDialog.calendar.get(Calendar.YEAR);
			int month = BookingCardDialog.calendar.get(Calendar.MONTH);
			int day = BookingCardDialog.calendar.get(Calendar.DAY_OF_MONTH);
			new DatePickerDialog(context, new BirthdayDateListener(this), year,
					month, day).show();

		

}
}
