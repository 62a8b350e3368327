/*
 * Background thread that requests the points balance once, with callbacks that report back as
 * message 300, 301 or 302.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class PointsLoadThread extends Thread {
    final AvailablePointDialog dialog;

    PointsLoadThread(AvailablePointDialog paramUsingCouponDialog) {
        super();
        dialog = paramUsingCouponDialog;
    }

    @Override
    public final void run() {
        GasCardApi.getMemberPointsBalance(new PointsSuccessCallback(this), new PointsErrorCallback(this));
    }
}
