/*
 * Reports a finished password change as empty message 0, the success case in
 * ChangePwdMessageHandler; the result object is ignored.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ChangePwdSuccessCallback implements ResultCallback {

    final ChangePwdThread thread;

    ChangePwdSuccessCallback(ChangePwdThread t) {
        thread = t;
    }

    @Override
    public final void onResult(Object result) {
        thread.activity.handler.sendEmptyMessage(0);
    }
}
