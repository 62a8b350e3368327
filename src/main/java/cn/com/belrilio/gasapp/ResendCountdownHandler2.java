/*
 * Updates getCodeView from countdown messages: what 0 shows 重新发送 with arg1 seconds in brackets,
 * what 1 makes it clickable again with the plain label, and other codes are ignored.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

final class ResendCountdownHandler2 extends Handler {
	final Confirmation_Of_Order_Activity activity;
	ResendCountdownHandler2(Confirmation_Of_Order_Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			activity.getCodeView.setText("重新发送(" + msg.arg1 + ")");
		} else if (msg.what == 1) {
			activity.getCodeView.setClickable(true);
			activity.getCodeView.setText("重新发送");
		}
	}

}
