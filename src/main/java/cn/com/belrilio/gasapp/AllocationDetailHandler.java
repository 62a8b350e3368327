/*
 * Receives the order-detail results on the dialog's thread and routes them by message code. Code 0
 * carries rows for showRows, 1 a message string, 2 an exception turned into text, and 3 gives a
 * fixed no-data toast. Each handled code hides loading first; other codes leave it visible.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import cn.com.belrilio.util.ErrorMessages;

import java.util.List;

final class AllocationDetailHandler extends Handler {
	AllocationDetailHandler(AllocationDetailDialog dialog) {
		this.dialog = dialog;
	}

	final AllocationDetailDialog dialog;

	@Override
	public void handleMessage(Message message) {
		if (message.what == 0) {
			this.dialog.loadingLayout.setVisibility(LinearLayout.INVISIBLE);
			List list = (List) message.obj;
			this.dialog.showRows(list);
		} else if (message.what == 1) {
			this.dialog.loadingLayout.setVisibility(LinearLayout.INVISIBLE);
			String msg = (String) message.obj;
			this.dialog.showToast(msg);
		} else if (message.what == 2) {
			this.dialog.loadingLayout.setVisibility(LinearLayout.INVISIBLE);
			this.dialog.showToast(ErrorMessages.getErrorMessage((Exception) message.obj));
		}else if (message.what == 3) {
			this.dialog.loadingLayout.setVisibility(LinearLayout.INVISIBLE);
			this.dialog.showToast("暂无数据");
		}
	}
}
