/*
 * Handles the "find card" row of the chooser.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

/**
 * 查找加油卡处理类
 */
final class QueryCardClickListener implements View.OnClickListener {
	final AllocationPlusClickListener owner;
	private final Dialog dialog;

	QueryCardClickListener(AllocationPlusClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * 添加卡片
	 * */
	public final void onClick(View v) {
		// When offline, an alert is shown and the chooser stays open.
		if (!NetworkUtils.isNetworkAvailable(owner.owner.context)) {
			String message = owner.owner.context.getResources().getString(
					R.string.net_no);
			String button1 = owner.owner.context.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(owner.owner.context, message,
					button1);
		} else {
			// The chooser is closed before the add-card dialog opens, so only one dialog is on
			// screen.
			dialog.dismiss();
			owner.owner.showAddCardDialog(owner.owner.context);
		}
	}
}
