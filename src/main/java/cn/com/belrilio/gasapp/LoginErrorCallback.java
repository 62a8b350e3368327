/*
 * Turns a failed login into messages for LoginActivity's handler. A server failure becomes what 1
 * with its description, which LoginHandler shows as a toast, and an exception becomes what 2.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoginErrorCallback implements ErrorCallback {

    final LoginRequestThread requestThread;

    LoginErrorCallback(final LoginRequestThread requestThread) {
        this.requestThread = requestThread;
    }

    @Override
    public final void onFailure(final int code, final String description) {
        // Only the description is sent; the failure code is not passed on.
        Message message = requestThread.listener.activity.handler
                .obtainMessage(1, description);
        requestThread.listener.activity.handler.sendMessage(message);
    }

    @Override
    public final void onException(final Exception e) {
        Message message = requestThread.listener.activity.handler
                .obtainMessage(2, e);
        requestThread.listener.activity.handler.sendMessage(message);
    }
}
