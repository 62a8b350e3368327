/*
 * Closes the owning booking dialog when its back button is clicked, which ends the whole booking
 * screen.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class BackClickListener4 implements View.OnClickListener {
	BackClickListener4(BookingCardDialog cardDialog) {
		owner = cardDialog;
	}

	final BookingCardDialog owner;

	public final void onClick(View view) {
		owner.dismiss();

	}
}
