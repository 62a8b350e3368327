/*
 * Opens the payment dialog; its result callback closes the card dialog and notifies that dialog's
 * own callback on success.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

 final class CardPayClickListener implements View.OnClickListener {
	CardPayClickListener(CardDetailDialog2 dlg) {
		this.dlg2 = dlg;
	}

	final CardDetailDialog2 dlg2;

	
	public final void onClick(View v) {
		new PayDialog(dlg2.context, new CardPayResultCallback(this)).show();
	}
}
