/*
 * On a footer pull, it ends the footer animation at once and sets headerLoaded. OrderHandler's
 * code-4 branch then dismisses loadingDialog. Finally it asks loadNextPage for the next page for
 * this view.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;

final class WxFooterRefreshListener implements
		PullToRefreshView.OnFooterRefreshListener {
	final WxCardOderActivity activity;

  WxFooterRefreshListener(WxCardOderActivity activity) {
	  this.activity = activity;
  }


	@Override
	public final void onFooterRefresh(PullToRefreshView view) {
		view.getTag();
		
		view.onFooterRefreshComplete();
		activity.headerLoaded = true;
		WxCardOderActivity.loadNextPage(activity, view);
	}
}
