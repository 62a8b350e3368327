/*
 * Sends what 3 to LoginActivity's handler, where LoginHandler clears the card list and exits the
 * app on the handler's thread.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

final class LogoutRunnable implements Runnable {

    final LogoutConfirmClickListener listener;

    LogoutRunnable(final LogoutConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Message msg = new Message();
        msg.what = 3;
        listener.activity.handler.sendMessage(msg);
    }
}
