/*
 * Counts down once a second on its own thread. It posts what 0 to the owner's alternateHandler
 * with the remaining seconds, 60 down to 1, then posts what 1 at zero and stops.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

final class CountdownRunnable implements Runnable {
	final MemberEditDialog owner;

	CountdownRunnable(MemberEditDialog memberEditDialog) {
		owner = memberEditDialog;
	}

	public final void run() {
		// countdown, 60 seconds
		int seconds = 60;
		while (true) {
			try {
				Thread.sleep(1000L);
				Message msg = new Message();
				msg.what = 0;
				msg.arg1 = seconds;
				if (seconds == 0) {
					msg.what = 1;
					owner.alternateHandler.sendMessage(msg);
					return;
				} else {
					owner.alternateHandler.sendMessage(msg);
				}
				--seconds;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
