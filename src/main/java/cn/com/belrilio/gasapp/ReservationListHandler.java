/*
 * Fills ReservationListDialog from query results posted to it. Code 0 carries the order List,
 * which is stored on the dialog and shown through a new ReservationResultAdapter. Code 1 carries
 * error text, and code 2 carries an Exception mapped to a message. Both are shown as toasts.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.ui.ReservationResultAdapter;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ToastUtil;

import java.util.List;

final class ReservationListHandler extends Handler {
	final ReservationListDialog dialog;

	ReservationListHandler(ReservationListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			this.dialog.items = ((List) message.obj);
			// Each result builds a fresh adapter and replaces the previous one, so earlier rows
			// are not kept.
			ReservationResultAdapter adapter = new ReservationResultAdapter(
					this.dialog.context, this.dialog.items);
			this.dialog.listView.setAdapter(adapter);
			break;
		case 1:
			ToastUtil.showToast(this.dialog.context,
					(String) message.obj);
			break;
		case 2:
			// ErrorMessages turns the Exception into user-facing text.
			ToastUtil.showToast(this.dialog.context,
					ErrorMessages.getErrorMessage((Exception) message.obj));
			break;
		default:
			break;
		}
	}
}
