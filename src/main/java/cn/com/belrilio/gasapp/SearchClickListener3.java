/*
 * Click handler on the card selector that loads the member's cards into the picker dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class SearchClickListener3 implements View.OnClickListener {
	final BalanceQueryDialog owner;

	SearchClickListener3(final BalanceQueryDialog queryDialog) {
		owner=queryDialog;
	}

	@Override
	public final void onClick(final View v) {
		owner.loadCardList();
	}
}
