/*
 * Posts the query result as message 0 to the invoice dialog's handler, which then reads the
 * amounts from GasCardApi statics rather than from this payload.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class InvoiceHistorySuccessCallback implements ResultCallback {

    final InvoiceHistoryThread thread;

    InvoiceHistorySuccessCallback(InvoiceHistoryThread t) {
        this.thread = t;
    }

    @Override
    public final void onResult(Object nResult) {
        thread.listener.dialog.handler.sendMessage(thread.listener.dialog.handler.obtainMessage(
                0, nResult));
    }
}
