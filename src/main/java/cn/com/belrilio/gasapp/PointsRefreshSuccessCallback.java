/*
 * Posts a refreshed points result as message 1000, which PointsHandler applies to the existing
 * adapter rather than building a new one.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class PointsRefreshSuccessCallback implements ResultCallback {

    final PointsRefreshThread thread;

    PointsRefreshSuccessCallback(PointsRefreshThread paramUsingCouponFragment2) {
        super();
        this.thread = paramUsingCouponFragment2;
    }

    @Override
    public final void onResult(Object paramObject) {
        AvailablePointDialog.handler.sendMessage(AvailablePointDialog.handler.obtainMessage(1000, paramObject));
    }
}
