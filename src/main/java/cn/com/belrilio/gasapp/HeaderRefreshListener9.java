package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.Date;

final class HeaderRefreshListener9 implements OnHeaderRefreshListener {
	HeaderRefreshListener9(FukaAllocationDialog parent) {
		owner = parent;
	}

	final FukaAllocationDialog owner;

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Without a network only an alert is shown and the header closes; no load thread starts
		// and the loading indicator is left as it was.
		if(!NetworkUtils.isNetworkAvailable(owner.context)){
			String message=owner.context.getResources().getString(R.string.net_no);
			String ok=owner.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.context, message, ok);
			owner.refreshView.onHeaderRefreshComplete();
			return;
		}
		// The header closes at once with the current time; the list itself is replaced later, when
		// message 11 arrives.
		owner.refreshView.onHeaderRefreshComplete("更新于:" + new Date().toLocaleString());
		owner.loadingLayout.setVisibility(View.VISIBLE);
		new HeaderRefreshLoadThread(this).start();
	}

}
