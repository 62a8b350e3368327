/*
 * Clears every selected secondary card: it resets amountSign, empties the selection list, removes
 * all card row views, hides the submit layout if it is shown, then closes the confirming dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class ClearCardsClickListener implements View.OnClickListener {
	
	private final Dialog dialog;
	final CardLongClickListener2 owner;
	
	ClearCardsClickListener(CardLongClickListener2 parent, Dialog dialog) {
		owner = parent;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		owner.owner.amountSign = 0;
		owner.owner.selectedCards.clear();
		owner.owner.cardListLayout.removeAllViews();
		if (owner.owner.submitLayout.getVisibility() == View.VISIBLE) {
			owner.owner.submitLayout.setVisibility(View.GONE);
		}
		dialog.dismiss();
	}

}
