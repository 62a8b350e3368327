/*
 * Thread that queries the order list using the activity's fields, read when it runs rather than
 * when it is built. It hands the outcome to OrderListSuccessCallback or OrderListErrorCallback.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class OrderListLoadThread extends Thread {
    final WaterOrderQueryDetailActivity activity;

    OrderListLoadThread(WaterOrderQueryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        super.run();
        GasCardApi.queryOrderList(
                new OrderListSuccessCallback(this),
                new OrderListErrorCallback(this),
                activity.orderNo,
                activity.selectStr,
                activity.startDate,
                activity.endDate
        );

    }

}
