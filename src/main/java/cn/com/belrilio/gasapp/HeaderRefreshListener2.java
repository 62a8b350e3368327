/*
 * Handles a pull-down refresh by rebuilding the date tabs through
 * RechargeDetailActivity.initDateTabs; the loading view shown here is hidden again by
 * RechargeDetailHandler's result and error branches.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.widget.PullToRefreshView;

/**
 * 监听下拉刷新
 *
 */
final class HeaderRefreshListener2
  implements PullToRefreshView.OnHeaderRefreshListener
{
	  final RechargeDetailActivity activity;

	  HeaderRefreshListener2(RechargeDetailActivity paramRechargeDetailActivity) {
			activity = paramRechargeDetailActivity;
	  }

  @Override
  public final void onHeaderRefresh(PullToRefreshView view)
  {
	// The loading view is shown before initDateTabs is called.
	activity.loadingView.setVisibility(View.VISIBLE);
	activity.initDateTabs();
  }
}
