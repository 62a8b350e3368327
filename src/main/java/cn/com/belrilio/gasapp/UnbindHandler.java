/*
 * Handles postConfirmLost replies for CardUnbindDialog. Code 0 dismisses the dialog and toasts
 * success, 1 toasts the string in obj, and 2 toasts the login error resource.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.ToastUtil;

final class UnbindHandler extends Handler {
	final CardUnbindDialog dialog;

	UnbindHandler(CardUnbindDialog cardUnbindDialog) {
		dialog = cardUnbindDialog;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 0) {
			dialog.dismiss();
			ToastUtil.showToast(dialog.context, "挂失成功！");
		}else if (message.what == 1) {
			ToastUtil.showToast(dialog.context,
					(String) message.obj);
		}
		else if (message.what == 2){
			ToastUtil.showToast(dialog.context, R.string.login_error_2);
		}
		// Runs for every code, including ones not listed, so progressLayout is hidden after any
		// reply.
		dialog.progressLayout.setVisibility(View.GONE);
	}
}
