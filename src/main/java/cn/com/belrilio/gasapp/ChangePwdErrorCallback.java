/*
 * Turns gas-card API errors from ChangePwdThread into messages on the activity's handler: what 1
 * carries the server's message text and what 2 the exception, while the return code is dropped.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ChangePwdErrorCallback implements ErrorCallback {

    final ChangePwdThread thread;

    ChangePwdErrorCallback(ChangePwdThread t) {
        thread = t;
    }

    @Override
    public final void onFailure(int nRetCode, String sMsg) {
        thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(
                1, sMsg));

    }

    @Override
    public final void onException(Exception exception) {
        thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(
                2, exception));

    }
}
