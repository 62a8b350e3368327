/*
 * Countdown for the resend-code button, run on its own thread: it never touches views itself but
 * posts ticks to the batch dialog's messageHandler, which updates the button on the UI thread.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

final class CountdownRunnable4 implements Runnable {
    CountdownRunnable4(BatchBindingDialog batchbindingdialog) {
        dialog = batchbindingdialog;
    }

    // Sends a tick every second for 60 seconds, then a final "countdown done" message.
    @Override
    public final void run() {
        // Trace: the ticks carry 60, 59 and so on down to 1, sent after 1 to 60 seconds; on the
        // 61st second i is 0 and code 801 is sent instead, ending the thread.
        int i = 60;
        while (true) {
            try {
                Thread.sleep(1000L);
                Message message = new Message();
                message.what = 800;
                message.arg1 = i;
                if (i == 0) {
                    message.what = 801;
                    dialog.messageHandler.sendMessage(message);
                    return;
                }
                dialog.messageHandler.sendMessage(message);
                i--;
            } catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
        }
    }

    final  BatchBindingDialog dialog;
}
