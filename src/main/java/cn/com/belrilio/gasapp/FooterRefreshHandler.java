/*
 * Pull-up listener for the dialog's PullToRefreshView. Without a network it shows an alert; with
 * one it shows the loading view and starts FooterLoadThread. In both cases the footer animation
 * ends at once, so it never waits for the load.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;

final class FooterRefreshHandler implements
		OnFooterRefreshListener {
	final ReportDialog dialog;

	FooterRefreshHandler(ReportDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onFooterRefresh(PullToRefreshView view) {
		
		if (!NetworkUtils.isNetworkAvailable(this.dialog.context)) {
			String i = dialog.context.getResources().getString(R.string.net_no);
			String s = dialog.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(this.dialog.context, i, s);
			dialog.refreshView.onFooterRefreshComplete();
		} else {
			
			dialog.refreshView.onFooterRefreshComplete();
			this.dialog.loadingView.setVisibility(View.VISIBLE);
			new FooterLoadThread(this).start();
		}
		
	}
	
}
