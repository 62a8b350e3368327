/*
 * Reports a failed item update in the cart's submit flow to the dialog's handler, keeping a server
 * status code as the message code and sending an exception as 502.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SubmitErrorCallback2 implements ErrorCallback {
    final SubmitItemThread task;

    SubmitErrorCallback2(SubmitItemThread task) {
        this.task = task;
    }

    @Override
    public final void onFailure(int statusCode, String error) {
        task.listener.activity.handler.sendMessage(task.listener.activity.handler.obtainMessage(statusCode, error));
    }

    @Override
    public final void onException(Exception ex) {
        task.listener.activity.handler.sendMessage(task.listener.activity.handler.obtainMessage(502, ex));
    }
}
