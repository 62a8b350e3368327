/*
 * Click listener that dismisses the dialog it was given.
 */
package cn.com.belrilio.util;

import android.app.Dialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {

	private final Dialog dialog;

	DialogCancelListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
