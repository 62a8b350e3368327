/*
 * Handles a footer pull on the dialog's PullToRefreshView; without a network it shows an alert and
 * closes the footer, otherwise it starts FooterLoadThread2.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;

final class FooterRefreshListener9 implements OnFooterRefreshListener {
	FooterRefreshListener9(FukaAllocationDialog parent) {
		owner = parent;
	}

	final FukaAllocationDialog owner;

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if(!NetworkUtils.isNetworkAvailable(owner.context)){
			String message=owner.context.getResources().getString(R.string.net_no);
			String ok=owner.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context, message, ok);
			owner.refreshView.onFooterRefreshComplete();
			return;
		}
		// The footer closes at once, before loading ends; the loading layout shows progress until
		// MessageHandler2 hides it.
		owner.refreshView.onFooterRefreshComplete();
		owner.loadingLayout.setVisibility(View.VISIBLE);
		// Set on this thread before the load thread starts, so page is already 1 when code 11
		// arrives and the cards are appended rather than replacing selectedCards.
		owner.page = 1;
		new FooterLoadThread2(this).start();
	}

}
