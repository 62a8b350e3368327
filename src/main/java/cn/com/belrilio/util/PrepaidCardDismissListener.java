/*
 * Click listener that dismisses the dialog, finishes the given activity, and then closes the
 * purchase screen through its static instance.
 */
package cn.com.belrilio.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.gasapp.Purchase_Prepaid_Card_Activity;

final class PrepaidCardDismissListener implements View.OnClickListener {
	private final Dialog dialog;
	private final Activity activity;

	PrepaidCardDismissListener(Dialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();//关闭弹窗
		activity.finish();//关闭当前页面
		// Runs after finish, on the instance that Purchase_Prepaid_Card_Activity.getInstance
		// returns.
		Purchase_Prepaid_Card_Activity.getInstance().closeActivity();//关闭充值页面
	}
}
