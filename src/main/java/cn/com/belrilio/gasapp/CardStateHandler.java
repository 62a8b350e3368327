/*
 * Writes card status query results into CardStateDialog on the handler's thread. Code 0 prefixes
 * the status with a fixed label, code 1 shows a failure string as it is, and code 2 toasts an
 * exception's message.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class CardStateHandler extends Handler {
	final CardStateDialog dialog;

	CardStateHandler(CardStateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			dialog.cardTypeText.setText("该充值卡状态为:" + (String) msg.obj);
		} else if (1 == msg.what) {
			dialog.cardTypeText.setText((String) msg.obj);
		} else if (2 == msg.what) {
			ToastUtil.showToast(this.dialog.context, ErrorMessages.getErrorMessage((Exception) msg.obj));
		}
		// Runs for every code, including unknown failure states, so the loading view never stays
		// up after a reply.
		if (dialog.loadingView != null) {
			dialog.loadingView.setVisibility(View.GONE);
		}
	}
}
