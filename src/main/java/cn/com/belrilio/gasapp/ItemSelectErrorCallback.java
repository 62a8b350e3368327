/*
 * Relays failures of the per-province rule request started by ItemSelectThread to the
 * IntegralRuleDialog's handler, which it reaches through the thread's click listener.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class ItemSelectErrorCallback implements ErrorCallback {

    final ItemSelectThread selectThread;

    ItemSelectErrorCallback(final ItemSelectThread selectThread) {
        this.selectThread = selectThread;
    }

    @Override
    public final void onFailure(final int code, final String description) {
        // The failure code is used directly as what and the description as obj; exceptions are
        // sent below as what 2 with the exception as obj.
        Message message = selectThread.itemListener.cityDialog.handler
                .obtainMessage(code, description);
        selectThread.itemListener.cityDialog.handler.sendMessage(message);
    }

    @Override
    public final void onException(final Exception e) {
        Message message = selectThread.itemListener.cityDialog.handler
                .obtainMessage(2, e);
        selectThread.itemListener.cityDialog.handler.sendMessage(message);
    }
}
