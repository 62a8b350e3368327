/*
 * Confirm-button listener for the kefu prompt. It dismisses the prompt, then has the owner's
 * activity call the stored number through an ACTION_CALL intent.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ShaKefuCallConfirmClickListener implements View.OnClickListener {
	
	final ShaKefuCallClickListener owner;
	
	private final Dialog dialog;
	private final String phoneNumber;

	ShaKefuCallConfirmClickListener(ShaKefuCallClickListener owner10,
			Dialog dialog11,
			String phoneNumber12) 
	{
		this.owner = owner10;
		this.dialog = dialog11;
		this.phoneNumber = phoneNumber12;
	}

	@Override
	public final void onClick(View arg0) { // 拨打电话
		dialog.dismiss();
		// ACTION_CALL dials without the dialer screen and needs the CALL_PHONE permission. The
		// number is appended after "tel:" as given.
		Intent intent = new Intent(Intent.ACTION_CALL,
				Uri.parse("tel:" + phoneNumber));
		owner.activity.startActivity(intent);
	}
}
