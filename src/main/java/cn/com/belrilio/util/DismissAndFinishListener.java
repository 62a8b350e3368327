/*
 * Click listener that first dismisses the dialog and then finishes the given activity.
 */
package cn.com.belrilio.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class DismissAndFinishListener implements View.OnClickListener {

	private final Dialog dialog;
	private final Activity activity;

	DismissAndFinishListener(Dialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}

}
