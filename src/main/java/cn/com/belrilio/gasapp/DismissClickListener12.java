/*
 * Closes AccountSafeDialog when its back button is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener12 implements View.OnClickListener {
	final AccountSafeDialog owner;

	DismissClickListener12(AccountSafeDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.dismiss();
	}
}
