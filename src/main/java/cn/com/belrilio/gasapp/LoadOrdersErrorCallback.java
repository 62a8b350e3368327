/*
 * Sends failures of the initial cart order load to the shopping cart dialog's handler: a server
 * failure keeps its status code as the message code, and an exception goes as 1002.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadOrdersErrorCallback implements ErrorCallback {
    final LoadOrdersThread task;

    LoadOrdersErrorCallback(LoadOrdersThread task) {
        this.task = task;
    }

    @Override
    public final void onFailure(int statusCode, String error) {
        task.owner.handler.sendMessage(task.owner.handler.obtainMessage(statusCode, error));
    }

    @Override
    public final void onException(Exception ex) {
        task.owner.handler.sendMessage(task.owner.handler.obtainMessage(1002, ex));
    }
}
