/*
 * Back button handler that dismisses the balance dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CloseClickListener6 implements
		View.OnClickListener {
	final BalanceQueryDialog owner;

	CloseClickListener6(final BalanceQueryDialog queryDialog) {
		owner = queryDialog;
	}

	@Override
	public final void onClick(View v) {
		owner.dismiss();
	}
}
