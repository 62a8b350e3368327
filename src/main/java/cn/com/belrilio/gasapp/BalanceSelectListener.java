/*
 * Click handler that switches from the result panel back to the search form, reversing the switch
 * query() makes.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class BalanceSelectListener implements View.OnClickListener {
	final BalanceQueryDialog owner;

	BalanceSelectListener(BalanceQueryDialog queryDialog) {
		owner=queryDialog;
	}

	@Override
	public final void onClick(View v) {
		owner.selectForm.setVisibility(View.VISIBLE);
		owner.resultLayout.setVisibility(View.GONE);
	}
}
