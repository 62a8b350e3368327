/*
 * Opens LoginActivity when AppContext's isExiting() reports false, and otherwise ignores the tap.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

final class LoginRequiredClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	LoginRequiredClickListener(final SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (!AppContext.getInstance().isExiting()) {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
