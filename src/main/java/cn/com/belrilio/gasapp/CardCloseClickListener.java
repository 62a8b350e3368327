/*
 * Dismisses the card detail dialog when its back button is clicked; no result is reported to the
 * callback.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

 final class CardCloseClickListener implements View.OnClickListener {
	CardCloseClickListener(CardDetailDialog2 dlg) {
		this.dlg2 = dlg;
	}

	private final CardDetailDialog2 dlg2;

	
	public final void onClick(View v) {
		dlg2.dismiss();
	}
}
