/*
 * Forwards failures of the integral-rule request started by CityFetchThread to the
 * IntegralRuleDialog's handler as messages, so they are processed on that handler's thread rather
 * than on the worker thread.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class CityFetchErrorCallback implements ErrorCallback {

    final CityFetchThread fetchThread;

    CityFetchErrorCallback(final CityFetchThread fetchThread) {
        this.fetchThread = fetchThread;
    }

    @Override
    public final void onFailure(final int code, final String description) {
        // The server's failure code becomes the message's what and the description becomes its
        // obj.
        Message message = fetchThread.cityDialog.handler
                .obtainMessage(code, description);
        fetchThread.cityDialog.handler.sendMessage(message);
    }

    @Override
    public final void onException(final Exception e) {
        // Exceptions are sent with what 2 and the exception itself as obj.
        Message message = fetchThread.cityDialog.handler.obtainMessage(2, e);
        fetchThread.cityDialog.handler.sendMessage(message);
    }
}
