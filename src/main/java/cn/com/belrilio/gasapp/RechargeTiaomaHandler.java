package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.belrilio.util.ErrorMessages;

/**
 * Replies for the barcode recharge screen. Every reply hides the loading view; a text is shown
 * as it is and an exception through ErrorMessages.
 */
final class RechargeTiaomaHandler extends Handler {
	final RechargeTiaomaActivity activity;

	RechargeTiaomaHandler(RechargeTiaomaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		activity.loadingLayout.setVisibility(View.GONE);
		if (message.obj instanceof String) {
			activity.showToast((String) message.obj);
		} else if (message.obj instanceof Exception) {
			activity.showToast(ErrorMessages.getErrorMessage((Exception) message.obj));
		}
	}
}
