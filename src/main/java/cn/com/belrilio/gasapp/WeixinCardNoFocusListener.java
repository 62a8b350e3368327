/*
 * When the card number field loses focus, asks the activity to refresh the card-dependent fields;
 * gaining focus does nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class WeixinCardNoFocusListener implements View.OnFocusChangeListener{
	final RechargeweixinActivity activity;

	WeixinCardNoFocusListener(RechargeweixinActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			RechargeweixinActivity.refreshCardFields(activity);
		}
	}
	
}
