/*
 * Opens a new MasterCardPickerDialog on the same context each time the province row is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ProvinceOpenListener implements View.OnClickListener {
	final SelfReportCardDialog outer;

	ProvinceOpenListener(SelfReportCardDialog outer1) {
		outer = outer1;
	}

	@Override
	public final void onClick(View v) {
		new MasterCardPickerDialog(outer.context).show();
	}
}
