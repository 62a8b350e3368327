/*
 * Click handler for one card row. It records that card's number on the owning dialog from its
 * position in the dialog's card list, then opens a CardUnbindDialog for it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.model.WaterCard;

final class CardClickListener implements View.OnClickListener {
    private int position;
    final WaterCardLossDialog dialog;
    public CardClickListener(WaterCardLossDialog dialog, int pos) {
        super();
        this.dialog = dialog;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.selectedCardNumber = ((WaterCard) this.dialog.cards.get(position)).cardNumber;
        new CardUnbindDialog(this.dialog.context,
                this.dialog.selectedCardNumber).show();
    }
}
