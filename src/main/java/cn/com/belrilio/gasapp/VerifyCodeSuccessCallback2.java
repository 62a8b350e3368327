/*
 * On success, posts empty message 4, which ChangePwdMessageHandler answers by showing the
 * change-password layout.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class VerifyCodeSuccessCallback2 implements ResultCallback {

    final VerifyCodeThread2 thread;

    VerifyCodeSuccessCallback2(VerifyCodeThread2 t) {
        thread = t;
    }

    @Override
    public final void onResult(Object result) {
        thread.listener.activity.handler.sendEmptyMessage(4);
    }
}
