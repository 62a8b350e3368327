/*
 * Forwards errors from the card-list request to the dialog's handler, so they are handled on the
 * handler's own thread rather than the worker thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardListErrorRelay implements ErrorCallback {

    final CardListLoadThread2 loadThread;

    CardListErrorRelay(CardListLoadThread2 loadThread) {
        this.loadThread = loadThread;
    }

    @Override
    public final void onFailure(int code, String message) {
        // The server's failure code becomes the message type, so its value picks the
        // CardLossHandler branch; for example 201 shows the text as a toast.
        this.loadThread.dialog.handler.sendMessage(this.loadThread.dialog.handler
                .obtainMessage(code, message));
    }

    @Override
    public final void onException(Exception exception) {
        // Exceptions are sent as type 202, which CardLossHandler shows as a fixed error toast.
        this.loadThread.dialog.handler.sendMessage(this.loadThread.dialog.handler
                .obtainMessage(202, exception));
    }
}
