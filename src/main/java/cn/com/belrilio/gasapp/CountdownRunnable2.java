/*
 * Background countdown that posts one message per second to the dialog's countdownHandler,
 * starting at 60 and ending with a what=1 message once it reaches zero.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

//获取验证码按钮的60秒倒计时，被中断后继续计时
final class CountdownRunnable2 implements Runnable {
    private final MemberInfoDialog dialog;

    CountdownRunnable2(MemberInfoDialog dialog) {
        this.dialog = dialog;
    }

    public void run() {
        int delay = 60;
        while (true) {
            try {
                while (true) {
                    Thread.sleep(1000);
                    // A fresh Message is built on each tick because a sent Message belongs to the
                    // queue until it is handled.
                    Message message = new Message();
                    message.what = 0;
                    message.arg1 = delay;
                    // Starting from 60, the ticks carry 60 down to 1 as sixty what=0 messages; on
                    // the sixty-first second, what=1 is sent and the thread ends.
                    if (delay == 0) {
                        message.what = 1;
                        dialog.countdownHandler.sendMessage(message);
                        return;
                    } else {
                        dialog.countdownHandler.sendMessage(message);
                    }
                    delay--;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
