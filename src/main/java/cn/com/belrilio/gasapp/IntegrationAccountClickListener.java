/*
 * Opens a new IntegrationAccountDialog on the activity's context field for every click, without
 * network or login checks.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class IntegrationAccountClickListener implements View.OnClickListener {
	final SHAActivity activity;

	IntegrationAccountClickListener(SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		IntegrationAccountDialog accountDialog = new IntegrationAccountDialog(activity.context);
		accountDialog.show();
	}
}
