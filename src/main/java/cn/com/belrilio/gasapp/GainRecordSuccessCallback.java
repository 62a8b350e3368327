/*
 * Success callback for load-more point-record queries. It posts the result as what 0 to the
 * IntegralGainRecordDialog's handler, which appends it when pageIndex is above 1.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class GainRecordSuccessCallback implements ResultCallback {
    final GainRecordLoadMoreThread owner;

    GainRecordSuccessCallback(GainRecordLoadMoreThread thread) {
        this.owner = thread;
    }

    @Override
    public final void onResult(Object result) {
        this.owner.owner.owner.handler.sendMessage(this.owner.owner.owner.handler.obtainMessage(0, result));
    }
}
