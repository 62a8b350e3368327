/*
 * Click listener that opens an AboutDialog on the stored activity, unless
 * ClickThrottle.isClickTooSoon2s() returns true for this click.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

// About / begin
final class ShaAboutClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaAboutClickListener(SHAActivity activity4) {
		this.activity = activity4;
	}

	@Override
	public final void onClick(View v) {
		
		// When this returns true, the click is dropped and no dialog is built.
		if (ClickThrottle.isClickTooSoon2s()) {
			return;
		} else {
			AboutDialog about_dialog = new AboutDialog(activity);
			about_dialog.show();
		}
	}
}
//About / end
