/*
 * Passes the createQRCode result unchanged to PayDialog's statusHandler as what 0, moving it to
 * the handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SendRequestSuccessCallback implements ResultCallback {

    final SendRequestThread2 parent;

    SendRequestSuccessCallback(SendRequestThread2 thread2) {
        parent = thread2;
    }

    @Override
    public final void onResult(Object result) {
        parent.owner.statusHandler.obtainMessage(0, result).sendToTarget();
    }
}
