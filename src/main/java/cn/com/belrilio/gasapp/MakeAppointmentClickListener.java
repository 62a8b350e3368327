/*
 * Handles the confirm-appointment button: it rechecks connectivity at click time and shows an
 * offline alert and stops when there is none. Otherwise it starts MakeAppointmentThread so the
 * request runs off the UI thread.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class MakeAppointmentClickListener implements View.OnClickListener {
	MakeAppointmentClickListener(BookingCardDialog cardDialog) {
		owner = cardDialog;
	}

	final BookingCardDialog owner;

	public final void onClick(View view) {
		owner.networkAvailable = NetworkUtils
				.isNetworkAvailable(owner.context);
		if (!owner.networkAvailable) {
			String message = owner.context.getResources().getString(
					R.string.net_no);
			String btnText = owner.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context, message,
					btnText);
			return;
		}
		new MakeAppointmentThread(this).start();
	}
}
