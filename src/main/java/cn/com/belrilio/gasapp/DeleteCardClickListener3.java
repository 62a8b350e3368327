/*
 * Deletes the card chosen in the long-press popup, then closes that popup.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.belrilio.model.CardInfo2;

final class DeleteCardClickListener3 implements View.OnClickListener {
	final CardLongClickListener2 owner;
	private final View view;
	private final CardInfo2 card;
	private final Dialog dialog;

	DeleteCardClickListener3(CardLongClickListener2 cardListener, View view,
			CardInfo2 card, Dialog dialog) {
		owner = cardListener;
		this.view = view;
		this.card = card;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// With several cards, only this card and its row are removed: the header's parent is taken
		// as the row, and the row's parent as the list. For the last card, everything is cleared,
		// the sign is reset and the submit bar is hidden.
		if (owner.owner.selectedCards.size() > 1) {
			LinearLayout layout = (LinearLayout) this.view.getParent();
			LinearLayout list = (LinearLayout) layout.getParent();
			owner.owner.selectedCards.remove(card);
			owner.owner.cardCountView.setText(owner.owner.selectedCards.size() + "");
			list.removeView(layout);
			if (owner.owner.selectedCards.size() == 0)
				owner.owner.amountSign = 0;
		} else {
			owner.owner.amountSign = 0;
			owner.owner.selectedCards.clear();
			owner.owner.cardListLayout.removeAllViews();
			if (owner.owner.submitLayout.getVisibility() == View.VISIBLE)
				owner.owner.submitLayout.setVisibility(View.GONE);
		}
		dialog.dismiss();
	}
}
