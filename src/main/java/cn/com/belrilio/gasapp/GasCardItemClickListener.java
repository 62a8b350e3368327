/*
 * Opens WaterCardInfoDialog for the card number of one row of the dialog's card list, chosen by
 * the list index the row was built with.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.model.WaterCard;

final class GasCardItemClickListener implements
		android.view.View.OnClickListener {
	final OrderListDialog owner;

	public GasCardItemClickListener(OrderListDialog owner, int position) {
		this.owner=owner;
		this.position=position;
	}
	private int position;

	@Override
	public final void onClick(View view) {
		// The card is looked up in loadedOrders at click time, so the stored index must still
		// match the list the rows were drawn from.
		String gascardnumself=((WaterCard) this.owner.loadedOrders.get(this.position)).cardNumber;
		WaterCardInfoDialog waterCardInfoDialog=new WaterCardInfoDialog(owner.context,gascardnumself);
		waterCardInfoDialog.show();
	}
}
