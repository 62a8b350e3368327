/*
 * Success callback for OrderListLoadThread. It sends the result object to the activity's handler18
 * as code 100, to be handled on that handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class OrderListSuccessCallback implements
        ResultCallback {
    final OrderListLoadThread thread;

    OrderListSuccessCallback(OrderListLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onResult(Object params) {
        thread.activity.handler18.sendMessage(thread.activity.handler18.obtainMessage(100, params));
    }
}
