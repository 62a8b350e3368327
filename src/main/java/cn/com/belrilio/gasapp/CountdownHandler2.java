/*
 * Updates the dialog's get-code button from countdown messages. What 0 shows the seconds left from
 * arg1, for example "重新发送(42)". What 1 makes the button clickable again with the plain label.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

class CountdownHandler2 extends Handler{
	final BindMemberDialog owner;
	
	CountdownHandler2(BindMemberDialog enclosingInstance){owner = enclosingInstance;}
	
	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			owner.getCodeButton.setText("重新发送(" + msg.arg1 + ")");
		} else if (msg.what == 1) {
			owner.getCodeButton.setClickable(true);
			owner.getCodeButton.setText("重新发送");
		}
	}
}
