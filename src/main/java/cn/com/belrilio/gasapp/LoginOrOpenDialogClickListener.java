package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

final class LoginOrOpenDialogClickListener implements View.OnClickListener {
	final SHAActivity activity;

	LoginOrOpenDialogClickListener(SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// 当网络不可用时，提示用户，终止下面代码执行
		if (!NetworkUtils.isNetworkAvailable(activity.context19)) {
			String msg = activity.context19.getResources().getString(R.string.net_no);
			String buttonText = activity.context19.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.context19, msg, buttonText);
			return;
		}
		// When isExiting() is false, LoginActivity opens. When it is true, IntegralRecordDialog
		// opens.
		if (!AppContext.getInstance().isExiting()) {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		} else {
			IntegralRecordDialog dialog = new IntegralRecordDialog(activity.context19);
			dialog.show();
		}
	}
}
