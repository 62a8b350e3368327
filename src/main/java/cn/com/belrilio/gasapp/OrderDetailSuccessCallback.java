/*
 * Success callback for OrderDetailLoadThread. It posts the API's result to the activity's
 * handler18 as code 100, the code OrderDetailHandler reads as the order list.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class OrderDetailSuccessCallback implements
        ResultCallback {
    final OrderDetailLoadThread thread;

    OrderDetailSuccessCallback(OrderDetailLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onResult(Object params) {
        thread.handler.activity.handler18.sendMessage(thread.handler.activity.handler18.obtainMessage(100, params));
    }
}
