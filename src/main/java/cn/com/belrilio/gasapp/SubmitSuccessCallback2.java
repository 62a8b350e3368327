/*
 * Signals one finished item update with message 300 and no payload; OrderMessageHandler counts
 * these to know when every row is done.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SubmitSuccessCallback2 implements ResultCallback {
    final SubmitItemThread task;

    SubmitSuccessCallback2(SubmitItemThread task) {
        this.task = task;
    }

    @Override
    public final void onResult(Object obj) {
        task.listener.activity.handler.sendMessage(task.listener.activity.handler.obtainMessage(300));
    }
}
