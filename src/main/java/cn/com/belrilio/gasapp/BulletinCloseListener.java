/*
 * Click listener that closes its BulletinDialog; the dialog attaches it to the back button when it
 * builds its views.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class BulletinCloseListener implements View.OnClickListener {
	final BulletinDialog dialog;

	BulletinCloseListener(final BulletinDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
