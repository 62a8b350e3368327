/*
 * Closes ProvinceSelectDialog when its back button is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ProvinceBackClickListener2 implements View.OnClickListener {
	final ProvinceSelectDialog owner;

	ProvinceBackClickListener2(ProvinceSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.dismiss();
	}
}
