/*
 * Closes AddCardDialog when its back button is clicked. Nothing typed is saved.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener19 implements android.view.View.OnClickListener {

	final AddCardDialog dialog;
	
	DismissClickListener19(AddCardDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
	
}
