/*
 * Forwards failures of the initial service load to the dialog's handler, keeping a server status
 * code as the message code and sending an exception as 2, so both just hide the progress layout.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ValueAddedServicesLoadErrorCallback implements ErrorCallback {
    final ValueAddedServicesLoadThread task;

    ValueAddedServicesLoadErrorCallback(ValueAddedServicesLoadThread task) {
        this.task = task;
    }

    @Override
    public final void onFailure(int statusCode, String error) {
        task.owner.handler.sendMessage(task.owner.handler.obtainMessage(statusCode, error));
    }

    @Override
    public final void onException(Exception ex) {
        task.owner.handler.sendMessage(task.owner.handler.obtainMessage(2, ex));
    }
}
