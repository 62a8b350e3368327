/*
 * Success callback for load-more queries. It posts the result as what 300 to the
 * IntegralDetailDialog's handler, which appends or replaces rows depending on pageIndex.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class DetailLoadSuccessCallback implements ResultCallback {
    final DetailLoadMoreThread owner;

    DetailLoadSuccessCallback(DetailLoadMoreThread thread) {
        this.owner = thread;
    }

    @Override
    public final void onResult(Object result) {
        this.owner.owner.owner.handler.sendMessage(this.owner.owner.owner.handler.obtainMessage(300, result));
    }
}
