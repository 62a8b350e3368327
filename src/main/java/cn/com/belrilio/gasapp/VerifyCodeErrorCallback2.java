/*
 * Forwards verify-code errors to the activity's handler: a failure uses the server return code as
 * message.what with the text as payload, so only codes the handler handles have an effect, and an
 * exception uses code 2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class VerifyCodeErrorCallback2 implements ErrorCallback {

    final VerifyCodeThread2 thread;

    VerifyCodeErrorCallback2(VerifyCodeThread2 t) {
        thread = t;
    }

    @Override
    public final void onFailure(int nRetCode, String sMsg) {
        thread.listener.activity.handler.sendMessage(thread.listener.activity.handler.obtainMessage(
                nRetCode, sMsg));

    }

    @Override
    public final void onException(Exception exception) {
        thread.listener.activity.handler.sendMessage(thread.listener.activity.handler.obtainMessage(
                2, exception));

    }
}
