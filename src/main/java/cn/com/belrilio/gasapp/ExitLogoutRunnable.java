/*
 * Runs on a background thread and sends message code 1 to the person-centre dialog's handler, the
 * only code LogoutHandler acts on.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

final class ExitLogoutRunnable implements Runnable {
	final ConfirmLogoutClickListener listener;

    ExitLogoutRunnable(ConfirmLogoutClickListener c) {
    	listener = c;
    }

    public final void run() {
    	Message msg = new Message();
        msg.what = 1;
        listener.owner.handler.sendMessage(msg);
    }
}
