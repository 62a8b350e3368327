/*
 * Handles the add-card button: it takes the typed card number and refuses it if the owner's
 * selected cards already contain it. Otherwise it shows the loading layout, starts AddCardThread2
 * to add the card in the background, and closes the input dialog at once.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.model.CardInfo2;

final class AddCardClickListener3 implements View.OnClickListener {

	final AllocationDialog2 owner;
	private final Dialog dialog;

	AddCardClickListener3(AllocationDialog2 parent, Dialog dialog) {
		owner = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String cform = owner.cardNoInput.getText().toString();
		CardInfo2 card2add = new CardInfo2();
		card2add.cardNo = cform;

		if (owner.selectedCards.contains(card2add)) {
			owner.showMessage("副卡不能重复添加");
		} else {
			owner.loadingLayout.setVisibility(View.VISIBLE);
			new AddCardThread2(this, cform).start();
			dialog.dismiss();
		}
	}

}
