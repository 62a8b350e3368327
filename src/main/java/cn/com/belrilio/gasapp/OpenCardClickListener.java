/*
 * Opens the open-card dialog; its callback dismisses the card detail dialog once opening reports
 * success with 1.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

 final class OpenCardClickListener implements View.OnClickListener {
	OpenCardClickListener(CardDetailDialog2 dlg) {
		this.dlg2 = dlg;
	}

	final CardDetailDialog2 dlg2;

	
	public final void onClick(View v) {
		new OpenCardDialog(dlg2.context, new OpenCardResultCallback(this)).show();
	}
}
