/*
 * Counts down on its own thread, posting one message per second to the activity's
 * payResultHandler.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

  final class OrderCountdownRunnable implements Runnable {

	final Confirmation_Of_Order_Activity activity;
	OrderCountdownRunnable(Confirmation_Of_Order_Activity activity) {
		this.activity = activity;
	}


	@Override
	public final void run() {
		//60秒倒计时，每秒发送剩余秒数，结束时发送1
		int i = 60;
	while(true) {
		try {
			Thread.sleep(1000);
			// A new Message is built on each pass, because a Message already sent cannot be
			// enqueued again.
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = i;
			// Trace: what-0 messages carry arg1 from 60 down to 1, then a what-1 message with arg1
			// 0 goes out after the 61st sleep and the loop ends.
			if (i ==0) {
				msg.what = 1;
				activity.payResultHandler.sendMessage(msg);
				break;
			}
			activity.payResultHandler.sendMessage(msg);
			i--;
		
		
		} catch (InterruptedException e) {
			// An interrupt is only logged and the loop keeps counting, so interrupting the thread
			// does not stop it.
			e.printStackTrace();
		}
	}

	}

}
