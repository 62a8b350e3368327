/*
 * Turns query thread messages into UI on the handler's thread. Message 300 stores the result list
 * on the dialog and opens a detail dialog with it, 301 toasts the failure text, and 302 toasts a
 * message derived from the exception. Any other code is ignored.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class QueryDialogHandler extends Handler {

	final QueryDialog dialog;

	QueryDialogHandler(QueryDialog dialog) {
		this.dialog = dialog;
	}

	public void handleMessage(Message msg){
		switch (msg.what) {
		case 300:
			dialog.results = (List) msg.obj;
			QuangDetailDialog dialog2 = new QuangDetailDialog(dialog.context, dialog.results);
			dialog2.show();
			break;
		case 301:
			ToastUtil.showToast(dialog.context, (String) msg.obj);
			break;
		case 302:
			ToastUtil.showToast(dialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
			break;
		}
	}
}
