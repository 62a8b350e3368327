/*
 * Exit-button listener that calls SHAActivity.clearSession.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {

	public final void onClick(final View v) {
		SHAActivity.clearSession();
	}

}
