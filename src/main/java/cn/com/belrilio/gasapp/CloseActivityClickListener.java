/*
 * Closes RechargeConfirmActivity with RESULT_OK and an Intent whose data is a Uri parsed from an
 * empty string.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 关闭页面
 * 
 */
final class CloseActivityClickListener implements View.OnClickListener {

	final RechargeConfirmActivity activity;

	CloseActivityClickListener(RechargeConfirmActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		Uri result = Uri.parse("");
		Intent data = new Intent((String) null, result);
		// setResult has to run before finish for the result to reach the calling activity.
		activity.setResult(Activity.RESULT_OK, data);
		this.activity.finish();
	}
}
