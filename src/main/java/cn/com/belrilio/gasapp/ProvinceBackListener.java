/*
 * Click listener for SelfReportCardDialog's back button; it only dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ProvinceBackListener implements View.OnClickListener {
	final SelfReportCardDialog outer;

	ProvinceBackListener(SelfReportCardDialog outer1) {
		outer = outer1;
	}

	@Override
	public final void onClick(View v) {
		outer.dismiss();
	}
}
