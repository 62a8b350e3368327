/*
 * Sends query errors to the invoice dialog's handler: a failure uses the server return code itself
 * as message.what with the text as payload, and an exception uses 202. InvoiceMessageHandler acts
 * only on what 0.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class InvoiceHistoryErrorCallback implements ErrorCallback {

    final InvoiceHistoryThread thread;

    InvoiceHistoryErrorCallback(InvoiceHistoryThread t) {
        this.thread = t;
    }

    @Override
    public final void onFailure(int nRetCode, String sMsg) {
        thread.listener.dialog.handler.sendMessage(thread.listener.dialog.handler.obtainMessage(nRetCode,
                sMsg));
    }

    @Override
    public final void onException(Exception nResult) {
        thread.listener.dialog.handler.sendMessage(thread.listener.dialog.handler.obtainMessage(
                202, nResult));
    }
}
