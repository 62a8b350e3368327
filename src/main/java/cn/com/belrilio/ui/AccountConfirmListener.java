/*
 * Confirms a freeze or unfreeze prompt. When offline it only shows an alert. Otherwise it sets the
 * shared static requestState in IntegrationAccountAdapter, starts an AccountRequestThread that
 * reads it, and dismisses the shared dialog.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class AccountConfirmListener implements View.OnClickListener {
	private final Context context;
	private final String state;
	private final String accountId;
	private final Handler handler;

	AccountConfirmListener(Context context, String state, String provinceCode,
			Handler handler) {
		this.context = context;
		this.state = state;
		this.accountId = provinceCode;
		this.handler = handler;
	}

	@Override
	public final void onClick(View v) {
		/* 检查网络是否可用 */
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String msg = context.getResources().getString(R.string.net_no);
			String btnTxt = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context, msg, btnTxt);
		} else {
			// State "1" (active) gives request "2" and "0" (frozen) gives "3"; any other state
			// keeps the requestState left by an earlier click.
			if (state.equals("1")) {
				IntegrationAccountAdapter.requestState = "2";
			} else if (state.equals("0")) {
				IntegrationAccountAdapter.requestState = "3";
			}
			new AccountRequestThread(this, this.accountId, handler).start();
			IntegrationAccountAdapter.dialog.dismiss();
		}
	}
}
