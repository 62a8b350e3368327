/*
 * Reports payOrder failures to PayDialog's statusHandler as what 4. A failure sends the server's
 * message; an exception sends a fixed message string and drops the exception itself.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class PayErrorCallback2 implements ErrorCallback {

    final PayThread2 owner;

    PayErrorCallback2(PayThread2 thread2) {
        owner = thread2;
    }

    @Override
    public final void onFailure(int statusCode, String errorMessage) {
        owner.owner.statusHandler.obtainMessage(4, errorMessage).sendToTarget();
    }

    @Override
    public final void onException(Exception exception) {
        owner.owner.statusHandler.obtainMessage(4, "\u5f02\u5e38!").sendToTarget();
    }
}
