/*
 * Handles account request results on the adapter's looper. Message 300 closes the dialog, shows a
 * success toast chosen by the saved state and reloads the points; 301 shows the server message,
 * and 302 shows text built from the exception. Other codes are ignored.
 */
package cn.com.belrilio.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.gasapp.AvailablePointDialog;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

final class PointAccountHandler extends Handler{
	final PointAccountAdapter adapter;
	PointAccountHandler(PointAccountAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 300:
			PointAccountAdapter.confirmDialog.dismiss();
			// pendingState is static, so this reads the value from the most recent
			// showConfirmDialog call.
			if (adapter.pendingState.equals("1")) {
				ToastUtil.showToastSafe((Activity) PointAccountAdapter.context, "冻结成功！");
			} else if (adapter.pendingState.equals("0")) {
				ToastUtil.showToastSafe((Activity) PointAccountAdapter.context, "解冻成功！");
			}
			AvailablePointDialog.loadPoints();
			break;

		case 301:
			ToastUtil.showToast(PointAccountAdapter.context, (String) msg.obj);
			break;
		case 302:
			ToastUtil.showToast(PointAccountAdapter.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
			break;
		default:
			break;
		}
	}
}
