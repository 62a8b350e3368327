/*
 * Routes a click on AppContext's exiting flag: true opens a PersonCenterDialog, false starts
 * LoginActivity. It checks neither the network nor click timing.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

final class ShowDialogIfMemberClickListener implements
		View.OnClickListener {
	final SHAActivity activity;

	ShowDialogIfMemberClickListener(SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (AppContext.getInstance().isExiting()) {
			PersonCenterDialog memberDialog = new PersonCenterDialog(activity.context);
			memberDialog.show();
		} else {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
