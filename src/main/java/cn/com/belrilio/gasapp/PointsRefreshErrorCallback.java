/*
 * Reports a failed points refresh with the same codes as the initial load, 301 for a failure text
 * and 302 for an exception, so PointsHandler shows both kinds of error the same way. The numeric
 * failure code is ignored.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class PointsRefreshErrorCallback implements ErrorCallback {

    final PointsRefreshThread thread;

    PointsRefreshErrorCallback(PointsRefreshThread paramUsingCouponFragment1) {
        super();
        this.thread = paramUsingCouponFragment1;
    }

    @Override
    public final void onFailure(int paramInt, String paramString) {
        AvailablePointDialog.handler.sendMessage(AvailablePointDialog.handler.obtainMessage(301, paramString));
    }

    @Override
    public final void onException(Exception paramException) {
        AvailablePointDialog.handler.sendMessage(AvailablePointDialog.handler.obtainMessage(302, paramException));
    }
}
