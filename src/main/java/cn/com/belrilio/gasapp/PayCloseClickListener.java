/*
 * Closes the payment dialog and sets paid, which makes waitInterval stop any further status
 * polling.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

 final class PayCloseClickListener implements View.OnClickListener {
	PayCloseClickListener(PayDialog dlg) {
		this.dlg2 = dlg;
	}

	private final PayDialog dlg2;

	
	public final void onClick(View v) {
		dlg2.dismiss();
		dlg2.paid = true;
	}
}
