/*
 * Opens the add-card form: each click builds a fresh form dialog from the owner and shows it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class AddCardClickListener implements View.OnClickListener {
	AddCardClickListener(BookingCardDialog cardDialog) {
		owner = cardDialog;
	}

	final BookingCardDialog owner;

	public final void onClick(View view) {
		
		owner.dialog = owner.buildDialog(owner.context);
		owner.dialog.show();
	}
}
