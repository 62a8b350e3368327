/*
 * Finishes the payment activity it was built with when its view is clicked, which ends that
 * screen.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final WXPayActivity activity;
	
	CloseClickListener(WXPayActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
