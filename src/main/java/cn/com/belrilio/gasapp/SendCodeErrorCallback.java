/*
 * Reports send-code errors to the activity's handler as code 1 with the server text or code 2 with
 * the exception, the same codes ChangePwdErrorCallback uses, so both flows get the same error
 * handling.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SendCodeErrorCallback implements ErrorCallback {

    final SendCodeThread2 thread;

    SendCodeErrorCallback(SendCodeThread2 t) {
        thread = t;
    }

    @Override
    public final void onFailure(int nRetCode, String sMsg) {
        thread.listener.activity.handler.sendMessage(thread.listener.activity.handler.obtainMessage(
                1, sMsg));

    }

    @Override
    public final void onException(Exception exception) {
        thread.listener.activity.handler.sendMessage(thread.listener.activity.handler.obtainMessage(
                2, exception));

    }
}
