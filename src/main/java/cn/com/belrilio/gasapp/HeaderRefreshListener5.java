/*
 * Pull-down handler that reloads the sub-card list from page "0" for the number currently in the
 * input. Rows are replaced through what=12.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.Date;

final class HeaderRefreshListener5 implements OnHeaderRefreshListener {
	final BalanceQueryDialog owner;

	HeaderRefreshListener5(final BalanceQueryDialog queryDialog) {
		owner=queryDialog;
	}

	@Override
	public final void onHeaderRefresh(final PullToRefreshView view) {
		// The index is reset before the network check, so even offline it stays 0 until a page
		// arrives.
		owner.pageIndex = 0;

		// 没网络的情况
		if (!cn.com.belrilio.util.NetworkUtils.isNetworkAvailable(owner.context)) {
			// 暂无网络
			final String message = owner.context.getResources().getString(R.string.net_no);
			// 确定
			final String forward = owner.context.getResources().getString(R.string.btn_ok);
			// 出错信息显示
			AlertDialogs.showAlertForContext(owner.context, message, forward);
			owner.refreshView.onHeaderRefreshComplete();

		} else {

			// The header label takes the current time before the reload has finished.
			owner.refreshView.onHeaderRefreshComplete("更新于:" + new Date().toLocaleString());
			owner.cardNo = owner.cardNoInput.getText().toString();
			// 开启加载框
			owner.loadingView.setVisibility(View.VISIBLE);

			new HeaderRefreshThread2(this).start();
		}

	}
}
