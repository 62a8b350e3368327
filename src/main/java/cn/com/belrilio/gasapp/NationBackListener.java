/*
 * Click listener for NationDialog's back button; it only dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class NationBackListener implements View.OnClickListener {
	final NationDialog outer;

	NationBackListener(NationDialog outer1) {
		outer = outer1;
	}

	@Override
	public final void onClick(View arg0) {
		outer.dismiss();
	}
}
