/*
 * Handles password change results: what 0 toasts success and dismisses the dialog, 1 and 8 toast
 * the text in obj, and 2 toasts a message derived from the exception.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class PasswordChangeHandler extends Handler {
	PasswordChangeHandler(PasswordChangeDialog waterPasswordChangeActivity) {
		this.dialog = waterPasswordChangeActivity;
	}

	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			// The context is cast to Activity, so the dialog must have been created with an
			// Activity context.
			ToastUtil.showToastSafe((Activity) dialog.context, "修改成功！");
			dialog.dismiss();
		} else if (msg.what == 1) {

			ToastUtil.showToast(dialog.context, (String) msg.obj);
		} else if (msg.what == 8) {

			ToastUtil.showToast(dialog.context, (String) msg.obj);
		} else if (msg.what == 2) {

			ToastUtil.showToast(dialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
		}
		// Progress is hidden after every message, including codes not listed above.
		dialog.progressView.setVisibility(View.GONE);
	}

	final PasswordChangeDialog dialog;
}
