/*
 * Worker thread started by OrderDetailHandler on code 500. It queries the order list with the
 * activity's current order number, selection and dates, and its callbacks post the outcome to
 * handler18.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class OrderDetailLoadThread extends Thread {
    final OrderDetailHandler handler;

    OrderDetailLoadThread(OrderDetailHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void run() {
        super.run();
        GasCardApi.queryOrderList(
                new OrderDetailSuccessCallback(this),
                new OrderDetailErrorCallback(this),
                handler.activity.orderNo,
                handler.activity.selectStr,
                handler.activity.startDate,
                handler.activity.endDate
        );
    }
}
