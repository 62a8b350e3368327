/*
 * Forwards the member-info result object to the issuer dialog's handler as code 100, where it is
 * cast to NameValuePair.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadIssuersSuccessCallback implements ResultCallback {
    LoadIssuersSuccessCallback(LoadIssuersThread loadissuersthread) {
        task = loadissuersthread;
    }

    @Override
    public final void onResult(Object obj) {
        task.dialog.handler.sendMessage(task.dialog.handler.obtainMessage(100, obj));
    }

    final  LoadIssuersThread task;
}
