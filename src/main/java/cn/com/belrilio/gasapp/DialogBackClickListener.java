/*
 * Back-button handler for QuangDetailDialog that only dismisses that dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DialogBackClickListener implements View.OnClickListener {
	final QuangDetailDialog dialog;

	DialogBackClickListener(QuangDetailDialog quangDetailDialog) {
		this.dialog = quangDetailDialog;
	}

	@Override
	public final void onClick(View Unusedview) {
		dialog.dismiss();

	}

}
