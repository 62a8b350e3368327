/*
 * Failure side of the issuer load: runs on the worker thread and forwards the failure text as code
 * 101, or the exception as code 102, to the dialog's handler; the integer status is dropped.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadIssuersErrorCallback implements ErrorCallback {
    LoadIssuersErrorCallback(LoadIssuersThread loadissuersthread) {
        task = loadissuersthread;
    }

    @Override
    public final void onFailure(int i, String s) {
        task.dialog.handler.sendMessage(task.dialog.handler.obtainMessage(101, s));
    }

    @Override
    public final void onException(Exception exception) {
        task.dialog.handler.sendMessage(task.dialog.handler.obtainMessage(102, exception));
    }

    final  LoadIssuersThread task;
}
