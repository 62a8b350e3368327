/*
 * When the SMS code has been sent, posts empty message 3, which ChangePwdMessageHandler uses to
 * start the resend countdown; the result is ignored.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SendCodeSuccessCallback implements ResultCallback {

    final SendCodeThread2 thread;

    SendCodeSuccessCallback(SendCodeThread2 t) {
        thread = t;
    }

    @Override
    public final void onResult(Object result) {
        thread.listener.activity.handler.sendEmptyMessage(3);
    }
}
