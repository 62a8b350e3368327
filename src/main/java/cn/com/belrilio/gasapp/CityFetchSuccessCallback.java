/*
 * Posts a successful integral-rule result to the IntegralRuleDialog's handler with what 0 and the
 * result as obj, which moves it off the worker thread.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class CityFetchSuccessCallback implements ResultCallback {

    final CityFetchThread fetchThread;

    CityFetchSuccessCallback(final CityFetchThread fetchThread) {
        this.fetchThread = fetchThread;
    }

    @Override
    public final void onResult(final Object T) {
        Message message = fetchThread.cityDialog.handler.obtainMessage(0, T);
        fetchThread.cityDialog.handler.sendMessage(message);
    }
}
