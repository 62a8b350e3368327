/*
 * Handler that copies the String payload of messages whose what is 6 into
 * DateFormatUtil.receivedDate and ignores other messages.
 */
package cn.com.belrilio.util;

import android.os.Handler;
import android.os.Message;

final class DateMessageHandler extends Handler {

	@Override
	public final void handleMessage(Message msg) {
		
		switch (msg.what) {
		case 6:
			DateFormatUtil.receivedDate = (String) msg.obj;
			break;
		}
		super.handleMessage(msg);
	}

	
}
