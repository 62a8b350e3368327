/*
 * Countdown loop, run on its own thread, that posts one message per second to the dialog's
 * dataHandler.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

class CountdownRunnable5 implements Runnable{
	final BindMemberDialog owner;
	
	CountdownRunnable5(BindMemberDialog enclosingInstance){owner = enclosingInstance;}
	
	@Override
	public final void run() {
		// Trace: arg1 goes 60, 59, …, 1 with what 0. At index 60, what 1 is sent and the loop
		// breaks, about 61 seconds in.
		int remain = 60;
		int index = 0;
		do {
			try {
				Thread.sleep(1000);
				Message message;
				message = new Message();
				message.what = 0;
				message.arg1 = (remain - index);

				if ((remain - index) == 0) {
					message.what = 1;
					owner.dataHandler.sendMessage(message);
					break;
				}
				owner.dataHandler.sendMessage(message);
				index++;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} while (index <= remain);
	}
}
