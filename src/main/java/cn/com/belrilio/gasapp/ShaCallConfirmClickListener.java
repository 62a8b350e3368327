/*
 * Confirm-button listener for the service-call prompt. It dismisses the prompt, then has the
 * owner's activity place a call to the stored number through an ACTION_CALL intent.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ShaCallConfirmClickListener implements View.OnClickListener {

	final ShaServiceCallClickListener owner;
	
	private final Dialog dialog;
	private final String phoneNumber;

	ShaCallConfirmClickListener(ShaServiceCallClickListener owner10,
			Dialog dialog10,
			String phoneNumber12) 
	{
		this.owner = owner10;
		
		this.dialog = dialog10;
		this.phoneNumber = phoneNumber12;
	}

	@Override
	public final void onClick(View arg0) { // 拨打电话
		// The dismiss comes before the call intent, so the prompt is already gone even if
		// startActivity throws.
		dialog.dismiss();
		// ACTION_CALL dials at once and needs the CALL_PHONE permission. The number is appended
		// unchanged, so "12345" becomes tel:12345.
		Intent intent = new Intent(Intent.ACTION_CALL,
				Uri.parse("tel:" + phoneNumber));
		owner.activity.startActivity(intent);
	}
}
