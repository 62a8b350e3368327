/*
 * Each time it runs, sends a Message with what 1 and no payload to the activity's mainHandler,
 * built with new Message() rather than obtainMessage.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

/**
 * Runnable that sends message 1 to the main handler
 */
final class SendFirstMessageRunnable implements Runnable {
    final SHAActivity activity;

    SendFirstMessageRunnable(SHAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Message message = new Message();
        message.what = 1;
        activity.mainHandler.sendMessage(message);
    }
}
