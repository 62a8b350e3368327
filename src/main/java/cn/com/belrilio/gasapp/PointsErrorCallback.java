/*
 * Turns a failed initial points load into a message on AvailablePointDialog's static handler,
 * which shows a toast and hides the progress overlay. It sends 301 with the failure text or 302
 * with the exception, and the numeric code is not used.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class PointsErrorCallback implements ErrorCallback {

    final PointsLoadThread thread;

    PointsErrorCallback(PointsLoadThread paramUsingCouponDialog) {
        super();
        this.thread = paramUsingCouponDialog;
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
