/*
 * Posts the first points result as message 300, so PointsHandler builds the list adapter from it
 * and hides the overlay.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class PointsSuccessCallback implements ResultCallback {

    final PointsLoadThread thread;

    PointsSuccessCallback(PointsLoadThread paramUsingCouponDialog2) {
        super();
        this.thread = paramUsingCouponDialog2;
    }

    @Override
    public final void onResult(Object paramObject) {
        AvailablePointDialog.handler.sendMessage(AvailablePointDialog.handler.obtainMessage(300, paramObject));
    }
}
