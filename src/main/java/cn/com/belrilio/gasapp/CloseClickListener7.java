/*
 * Dismisses the about-points dialog when clicked, with no other effect.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CloseClickListener7 implements View.OnClickListener {
	CloseClickListener7(AboutPointDialog dlg2) {
		this.dlg2 = dlg2;
	}
	final AboutPointDialog dlg2;

	
	public final void onClick(View v) {
		dlg2.dismiss();
	}
}
