/*
 * Tab listener tied to one TextView. A click calls selectTab with the clicked view only when that
 * TextView is not already activity.selectedTab, so clicking the current tab does nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.TextView;

final class WxTabClickListener implements View.OnClickListener {
	final WxCardOderActivity activity;
	private final TextView tabView;

	WxTabClickListener(WxCardOderActivity activity,
			TextView tabView) {
		this.activity = activity;
		this.tabView = tabView;
	}

	@Override
	public final void onClick(View view) {
		if (activity.selectedTab != this.tabView)
			activity.selectTab(view);
	}
}
