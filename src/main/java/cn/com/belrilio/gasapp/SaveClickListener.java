/*
 * Runs validateAndSubmit from either save button, but skips a tap whenever
 * ClickThrottle.isClickTooSoon2s reports true.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class SaveClickListener implements View.OnClickListener {

	final LoginPromptDialog target;

	SaveClickListener(LoginPromptDialog l) {
		target = l;
	}

	@Override
	public final void onClick(View v) {
		if (!ClickThrottle.isClickTooSoon2s()) {
			target.validateAndSubmit();
		}
	}

}
