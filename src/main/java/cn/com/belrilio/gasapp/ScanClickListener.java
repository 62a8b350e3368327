/*
 * Opens the scan screen for a result with request code 1, so the activity's onActivityResult
 * receives the scan under that code.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

final class ScanClickListener implements View.OnClickListener {
	ScanClickListener(RechargeCardActivity ctx) {
		this.activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.activity, MipcaActivityCapture.class);
		// CLEAR_TOP clears any activities above an existing scan screen in the task rather than
		// stacking another copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.activity.startActivityForResult(intent, 1);
	}

	private final RechargeCardActivity activity;
}
