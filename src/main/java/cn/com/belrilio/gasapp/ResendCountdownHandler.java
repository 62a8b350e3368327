package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the remaining seconds on the resend button and re-enables it when the
 * countdown ends.
 */
final class ResendCountdownHandler extends Handler {
	final MemberEditDialog owner;

	ResendCountdownHandler(MemberEditDialog memberEditDialog) {
		owner = memberEditDialog;
	}

	public final void handleMessage(Message msg) {
		// what 0 shows arg1 as the remaining seconds; what 1 ends the countdown; other values are
		// ignored.
		if (msg.what == 0) {
			owner.codeButton.setText("重新发送(" + msg.arg1 + ")");
		} else if (msg.what == 1) {
			owner.codeButton.setClickable(true);
			owner.codeButton.setText("重新发送");
		}
	}
}
