/*
 * Switches the activity to this listener's tab, and skips the call when that tab is already
 * selected.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.TextView;

final class TabClickListener6 implements View.OnClickListener {
	final BillDetailActivity activity;
	final private TextView textView;

	TabClickListener6(BillDetailActivity activity, TextView textView) {
		this.activity = activity;
		this.textView = textView;
	}

	@Override
	public final void onClick(View v) {
		if (activity.selectedTab != this.textView) {
			// selectTab receives the clicked view v, not the stored textView.
			activity.selectTab(v);
		}
	}
}
