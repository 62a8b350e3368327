/*
 * Reads the three text fields of the owning BookingCardDialog when submit is tapped. If offline,
 * it shows an alert; otherwise it starts a BookingCardSubmitThread with those texts. The network
 * check result is also stored in owner.networkAvailable, so the dialog keeps the latest state.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class BookingCardSubmitClickListener implements View.OnClickListener {
	private final Context context;
	final BookingCardDialog owner;

	BookingCardSubmitClickListener(final BookingCardDialog owner, final Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final void onClick(View view) {
		String someText = owner.nameEdit.getText().toString();
		String otherText = owner.idCardEdit.getText().toString();
		String phoneNumber = owner.phoneEdit.getText().toString();
		owner.networkAvailable = NetworkUtils.isNetworkAvailable(context);
		if (!owner.networkAvailable) {
			String prompt = context.getResources().getString(
					R.string.net_no);
			String okButtonLabel = context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(context,
					prompt, okButtonLabel);
		} else {
			// The texts were read before the check, so the thread gets the values as they stood at
			// click time.
			new BookingCardSubmitThread(this,
					someText, phoneNumber, otherText).start();
		}
	}
}
