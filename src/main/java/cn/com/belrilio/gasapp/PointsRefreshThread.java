/*
 * Background thread behind loadPoints that fetches the points balance again and reports success as
 * message 1000.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class PointsRefreshThread extends Thread {

    PointsRefreshThread() {
        super();
    }

    @Override
    public final void run() {
        GasCardApi.getMemberPointsBalance(new PointsRefreshSuccessCallback(this), new PointsRefreshErrorCallback(this));
    }
}
