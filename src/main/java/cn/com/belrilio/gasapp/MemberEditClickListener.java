/*
 * Shows a new MemberEditDialog on the activity's context for every click, with no checks.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class MemberEditClickListener implements View.OnClickListener {
	final SHAActivity activity;

	MemberEditClickListener(SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		MemberEditDialog memberEdit = new MemberEditDialog(activity.context);
		memberEdit.show();
	}
}
