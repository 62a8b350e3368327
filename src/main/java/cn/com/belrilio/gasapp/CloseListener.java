/*
 * Click listener that closes its WxCardOderActivity by calling finish on it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CloseListener implements View.OnClickListener {
	final WxCardOderActivity activity;

	CloseListener(WxCardOderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
