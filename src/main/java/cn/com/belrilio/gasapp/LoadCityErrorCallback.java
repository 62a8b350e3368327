/*
 * Forwards failures of the province-filtered service load to the value-added services dialog's
 * handler, which it reaches through the thread and the click listener that started it.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadCityErrorCallback implements ErrorCallback {
    final LoadCityThread task;

    LoadCityErrorCallback(LoadCityThread task) {
        this.task = task;
    }

    @Override
    public final void onFailure(int statusCode, String error) {
        // The server status code becomes the message code, so any code other than 100 only hides
        // the progress layout.
        task.owner.owner.handler.sendMessage(task.owner.owner.handler.obtainMessage(statusCode, error));
    }

    @Override
    public final void onException(Exception ex) {
        task.owner.owner.handler.sendMessage(task.owner.owner.handler.obtainMessage(2, ex));
    }
}
