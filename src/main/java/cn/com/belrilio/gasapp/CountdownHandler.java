/*
 * Turns countdown ticks into the get-code button's label: what 0 shows arg1 seconds left, and what
 * 1 makes the button clickable again with a resend label.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class CountdownHandler extends Handler {
    final MemberInfoDialog dialog;

    CountdownHandler(MemberInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            dialog.getCodeButton.setText("重新发送" + "(" + msg.arg1 + ")");
        } else if (msg.what == 1) {
            dialog.getCodeButton.setClickable(true);
            dialog.getCodeButton.setText("重新发送");
        }
        // This runs for every message, so each tick also hides the static progress overlay.
        MemberInfoDialog.progressLayout.setVisibility(View.GONE);
    }
}
