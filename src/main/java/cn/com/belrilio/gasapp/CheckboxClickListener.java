/*
 * Switches the bill query form into month mode when a click leaves the month checkbox checked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CheckboxClickListener implements View.OnClickListener {

	final BillDetailActivity activity;

	CheckboxClickListener(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Only the checked state acts, so a click that unchecks the box leaves the form unchanged.
		// Showing monthLayout is what ListLoadThread and ReloadListLoadThread test to choose the
		// month query.
		if (activity.monthCheck.isChecked()) {
			activity.dateCheck.setChecked(false);
			activity.monthCheck
					.setBackgroundResource(R.drawable.checkbox_press);
			activity.dateCheck
					.setBackgroundResource(R.drawable.checkbox_disable);
	
			activity.startDateRow.setVisibility(View.GONE);
			activity.endDateRow.setVisibility(View.GONE);
			activity.monthLayout.setVisibility(View.VISIBLE);
		}
	}
}
