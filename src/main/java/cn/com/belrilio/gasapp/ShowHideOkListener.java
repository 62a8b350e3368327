/*
 * Dialog button listener that dismisses the clicked dialog and then sets the activity's
 * loadingLayout to INVISIBLE. The loading view is hidden only when this button is pressed, not on
 * other ways of closing the dialog.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;
import android.view.View;

final class ShowHideOkListener implements DialogInterface.OnClickListener {
	final WxCardOderActivity activity;

	ShowHideOkListener(WxCardOderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();

		activity.loadingLayout.setVisibility(View.INVISIBLE);
	}
}
