/*
 * Closes the nationality picker when the back button is tapped, without changing any selection.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class NationBackClickListener implements android.view.View.OnClickListener {
	final NationSelectDialog owner;

	NationBackClickListener(NationSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		this.owner.dismiss();
	}
}
