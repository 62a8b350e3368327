/*
 * Drives the resend label from a worker thread, one message per second.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

/**
 * 倒计时线程
 */
final class CountdownRunnable3 implements Runnable {
	final CardDetailDialog outer;

	CountdownRunnable3(CardDetailDialog outer1) {
		outer = outer1;
	}

	@Override
	public final void run() {
		int i = 60;
		while (true) {
			try {
				Thread.sleep(1000);
				Message m = new Message();
				m.what = 400;
				m.arg1 = i;
				// 400 is posted with arg1 from 60 down to 1, then 401 after the 61st sleep; an
				// interrupted sleep sends nothing for that round.
				if (i != 0) {
					outer.handler.sendMessage(m);
					i--;
				} else {
					m.what = 401;
					outer.handler.sendMessage(m);
					break;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
