/*
 * Handles the confirm button of a dialog whose prompt text decides the action: the abandon-order
 * prompt finishes the activity, and any other prompt submits the order on a ResendSmsThread.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class SubmitClickListener6 implements View.OnClickListener {

	private final Dialog dialog;
	private final String buttonText;
	final Confirmation_Of_Order_Activity activity;
	SubmitClickListener6(Confirmation_Of_Order_Activity activity, String top,
			Dialog dialog) {
		this.activity = activity;
		this.buttonText = top;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if ((buttonText).equals("你确定要放弃订单吗？")){
			activity.finish();
		}else{
		// Submitting needs payStarted, which OrderResultHandler sets on what 0; without it the
		// dialog closes with a hint to fetch the code first.
		if (!activity.payStarted) {
			activity.showToast("请先获取短信验证码!");
			dialog.dismiss();
			return;
		}
		dialog.dismiss();
		activity.loadingLayout.setVisibility(View.VISIBLE);
        new ResendSmsThread(this).start();
		}
	}

}
