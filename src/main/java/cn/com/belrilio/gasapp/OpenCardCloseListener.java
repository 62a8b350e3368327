/*
 * Dismisses the open-card dialog from its back button; no result goes to the callback.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

 final class OpenCardCloseListener implements View.OnClickListener {
	OpenCardCloseListener(OpenCardDialog dlg) {
		this.dlg2 = dlg;
	}

	private final OpenCardDialog dlg2;

	
	public final void onClick(View v) {
		dlg2.dismiss();
	}
}
