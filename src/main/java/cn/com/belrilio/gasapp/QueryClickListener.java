/*
 * Search button handler that resets pageIndex to 0 and then runs the full query.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class QueryClickListener implements View.OnClickListener {
	final BalanceQueryDialog owner;

	QueryClickListener(final BalanceQueryDialog balanceQueryDialog) {
		owner=balanceQueryDialog;
	}

	@Override
	public final void onClick(View v) {
		owner.pageIndex=0;
		owner.query();
	}
}
