package cn.com.belrilio.ui;

import android.view.View;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.LoginState;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

/**
 * 批量绑定按钮的监听器
 * 
 */
final class GroupBatchBindListener implements View.OnClickListener {
	final ShopCartAdapter adapter;
	private final LoginState group;

	GroupBatchBindListener(ShopCartAdapter adapter, LoginState group) {
		super();
		this.adapter = adapter;
		this.group = group;
	}

	@Override
	public final void onClick(View v) {
		// Checks connectivity first. With no network, only an alert is shown and no thread starts.
		// Each tap with network starts a new thread.
		if (!NetworkUtils.isNetworkAvailable(adapter.context)) {
			AlertDialogs
					.showAlertForContext(adapter.context, adapter.context
							.getResources().getString(R.string.net_no),
							adapter.context.getResources().getString(
									R.string.btn_ok));
		} else {
			new BatchBindThread(this, group).start();
		}
	}
}
