/*
 * Closes the card search dialog when the back button is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CardSearchBackListener implements View.OnClickListener {
	final CardSearchDialog owner;

	CardSearchBackListener(CardSearchDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.dismiss();
	}
}
