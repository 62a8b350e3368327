/*
 * When the date checkbox ends up checked, switches the query to date-range mode. It unchecks the
 * month box, swaps both backgrounds, shows the two date rows and hides the month layout.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CheckboxClickListener2 implements View.OnClickListener {
	final BillDetailActivity activity;

	CheckboxClickListener2(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (this.activity.dateCheck.isChecked()) {
			this.activity.monthCheck.setChecked(false);
			this.activity.dateCheck.setBackgroundResource(R.drawable.checkbox_press);
			this.activity.monthCheck.setBackgroundResource(R.drawable.checkbox_disable);
			this.activity.startDateRow.setVisibility(View.VISIBLE);
			this.activity.endDateRow.setVisibility(View.VISIBLE);
			this.activity.monthLayout.setVisibility(View.GONE);
		}
	}
}
