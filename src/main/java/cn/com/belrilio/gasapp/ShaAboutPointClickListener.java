/*
 * Click listener that shows a new AboutPointDialog on the stored activity on every click, with no
 * throttle or login check.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShaAboutPointClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaAboutPointClickListener(SHAActivity activity3) {
		this.activity = activity3;
	}

	@Override
	public final void onClick(View v) {
		AboutPointDialog about_point_dialog = new AboutPointDialog(
				activity);
		about_point_dialog.show();
	}
}
