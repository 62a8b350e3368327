/*
 * Success callback for the first-page query. It posts the result list as what 300 to the
 * IntegralDetailDialog's handler for display.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class DetailSuccessCallback implements ResultCallback {
    final DetailLoadThread3 owner;

    DetailSuccessCallback(DetailLoadThread3 thread) {
        this.owner = thread;
    }

    @Override
    public final void onResult(Object result) {
        this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(300, result));
    }
}
