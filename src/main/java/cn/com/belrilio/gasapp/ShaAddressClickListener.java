/*
 * Click listener that starts LoginActivity when isExiting() returns false, and otherwise shows an
 * AddressDialog built with the fixed argument 1. The clicked view is made unclickable while this
 * runs.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

//Button click listeners / bgn
final class ShaAddressClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaAddressClickListener(SHAActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public final void onClick(View v) {
		v.setClickable(false);
		{
			boolean is_aext = AppContext.getInstance().isExiting();
			if (is_aext == false) {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			} else {
				AddressDialog address = new AddressDialog(
						activity, 1);
				address.show();
			}
		}
		// There is no finally, so if the branch above throws, this line is skipped and the view
		// stays unclickable.
		v.setClickable(true);
	}
}
//Button click listeners / end
