/*
 * Pull-up handler that loads the next page of sub-cards. It does so only when the network is
 * available and the last what=10 message left a non-empty nextPage; otherwise it shows an alert or
 * a toast.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;

final class FooterRefreshListener5 implements OnFooterRefreshListener {
	final BalanceQueryDialog owner;

	FooterRefreshListener5(final BalanceQueryDialog queryDialog) {
		owner=queryDialog;
	}

	@Override
	public final void onFooterRefresh(final PullToRefreshView view) {

		if (!cn.com.belrilio.util.NetworkUtils.isNetworkAvailable(owner.context)) {
			// 暂无网络
			final String message = owner.context.getResources().getString(R.string.net_no);
			// 确定
			final String forward = owner.context.getResources().getString(R.string.btn_ok);
			// 出错信息显示
			AlertDialogs.showAlertForContext(owner.context, message, forward);
			// The pull footer is closed right away in both branches; loadingView shows progress
			// instead.
			owner.refreshView.onFooterRefreshComplete();

		} else {

			owner.refreshView.onFooterRefreshComplete();
			// Copy the input into cardNo, because the worker thread reads the field and not the
			// view.
			owner.cardNo = owner.cardNoInput.getText().toString();

			// nextPage is null until a what=10 message arrives, so pulling up before then only
			// shows the no-more-data toast.
			if (owner.nextPage != null && !"".equals(owner.nextPage)) {
				// 开启加载框
				owner.loadingView.setVisibility(View.VISIBLE);
				// 使用pageIndex作为标识判断出当前点击刷新的在那个列表外

				new FooterRefreshThread2(this).start();

			} else {

				Toast.makeText(owner.context, R.string.no_more_data, Toast.LENGTH_SHORT).show();
			}

		}
	}
}
