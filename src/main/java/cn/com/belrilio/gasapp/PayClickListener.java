/*
 * Starts the pay request on a background thread and shows the loading layout, which the result
 * handler later hides.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class PayClickListener implements View.OnClickListener {
	final WXPayActivity activity;

	PayClickListener(WXPayActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		new PayThread(this).start();
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}
}
