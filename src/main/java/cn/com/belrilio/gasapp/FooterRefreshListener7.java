/*
 * On a pull-up, completes the footer refresh at once, then calls the activity's showPageHint to
 * react to the pull.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;

final class FooterRefreshListener7 implements PullToRefreshView.OnFooterRefreshListener {
	final BillDetailActivity activity;

	FooterRefreshListener7(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFooterRefresh(PullToRefreshView view) {
		view.onFooterRefreshComplete();
		this.activity.showPageHint();
	}
}
