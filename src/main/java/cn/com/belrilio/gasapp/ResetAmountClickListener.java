/*
 * Resets every card row to 0.00 for both money and points, shows zero for both totals and clears
 * amountSign.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ResetAmountClickListener implements View.OnClickListener {
	
	final AllocationDialog2 owner;

	ResetAmountClickListener(AllocationDialog2 parent) {
		owner = parent;
	}

	@Override
	public void onClick(View v) {
		owner.amountSign = 0;
		owner.fillAllCards("0.00", "0.00");
		owner.moneyTotalView.setText("0.00");
		owner.integralTotalView.setText("0.00");
	}

}
