/*
 * Dismisses the given ActivityStatusDialog when the view it is attached to is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class StatusDialogDismissListener implements View.OnClickListener {
	final ActivityStatusDialog dialog;

	StatusDialogDismissListener(ActivityStatusDialog d) {
		dialog = d;
	}
	
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
