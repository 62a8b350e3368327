/*
 * Reports createQRCode failures to PayDialog's statusHandler as what 4. A failure carries the
 * server's error text; an exception carries a fixed message string and its details are dropped.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SendRequestErrorCallback implements ErrorCallback {

    final SendRequestThread2 parent;

    SendRequestErrorCallback(SendRequestThread2 thread2) {
        parent = thread2;
    }

    @Override
    public final void onFailure(int statusCode, String errorMessage) {
        parent.owner.statusHandler.obtainMessage(4, errorMessage).sendToTarget();
    }

    @Override
    public final void onException(Exception exception) {
        parent.owner.statusHandler.obtainMessage(4, ("\u5f02\u5e38!")).sendToTarget();
    }
}
