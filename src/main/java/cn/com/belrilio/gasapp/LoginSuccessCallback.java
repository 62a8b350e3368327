/*
 * Reports a successful login as an empty message with what 0. The result object is ignored, and
 * LoginHandler then saves the login.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoginSuccessCallback implements ResultCallback {

    final LoginRequestThread requestThread;

    LoginSuccessCallback(final LoginRequestThread requestThread) {
        this.requestThread = requestThread;
    }

    @Override
    public final void onResult(final Object T) {
        requestThread.listener.activity.handler
                .sendEmptyMessage(0);
    }
}
