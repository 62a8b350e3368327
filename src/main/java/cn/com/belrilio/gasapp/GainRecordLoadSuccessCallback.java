/*
 * Success callback for the first point-record query. It posts the result as what 0 to the
 * IntegralGainRecordDialog's handler, which builds a new adapter while pageIndex is still 1.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class GainRecordLoadSuccessCallback implements ResultCallback {
    final GainRecordLoadThread owner;

    GainRecordLoadSuccessCallback(GainRecordLoadThread thread) {
        this.owner = thread;
    }

    @Override
    public final void onResult(Object result) {
        this.owner.owner.handler.sendMessage(this.owner.owner.handler.obtainMessage(0, result));
    }
}
