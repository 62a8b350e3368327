/*
 * Dismisses the nationality picker. onCreate attaches it to the back button after
 * NationBackClickListener, so this is the listener that handles the tap.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class NationCancelClickListener implements View.OnClickListener {
	final NationSelectDialog owner;

	NationCancelClickListener(NationSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		this.owner.dismiss();
	}
}
