/*
 * On a header pull, it shows loadingLayout and rebuilds the tabs through initTabs. The refresh
 * view is not told to finish its refresh here.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.widget.PullToRefreshView;

final class WxHeaderRefreshListener implements
		PullToRefreshView.OnHeaderRefreshListener {
	final WxCardOderActivity activity;

	WxHeaderRefreshListener(WxCardOderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onHeaderRefresh(PullToRefreshView view) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
		WxCardOderActivity.initTabs(activity);
	}
}
