package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.Date;

/**
 * Pull-down handler. Without a network it shows an alert and ends the header animation.
 * Otherwise it ends the animation with the current time and reloads in HeaderLoadThread.
 */
final class HeaderRefreshHandler implements
		OnHeaderRefreshListener {
	final ReportDialog dialog;

	HeaderRefreshHandler(ReportDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onHeaderRefresh(PullToRefreshView view) {
		if (!NetworkUtils.isNetworkAvailable(this.dialog.context)) {
			String i = dialog.context.getResources().getString(R.string.net_no);
			String s = dialog.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(this.dialog.context, i, s);
			dialog.refreshView.onHeaderRefreshComplete();
		} else {
			// Completion is reported before the fetch starts. The spinner covers the wait.
			dialog.refreshView.onHeaderRefreshComplete("更新于:"+ new Date().toLocaleString());
			this.dialog.loadingView.setVisibility(View.VISIBLE);
			new HeaderLoadThread(this).start();
		}
	}
	
	
}
