/*
 * Error callback for OrderListLoadThread. It posts a server failure to the activity's handler18
 * with the server's code as what and the text as obj, and any exception as code 102.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class OrderListErrorCallback implements
        ErrorCallback {
    final OrderListLoadThread thread;

    OrderListErrorCallback(OrderListLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onFailure(int code, String message) {
        thread.activity.handler18.sendMessage(thread.activity.handler18.obtainMessage(code, message));
    }

    @Override
    public final void onException(Exception e) {
        thread.activity.handler18.sendMessage(thread.activity.handler18.obtainMessage(102, e));
    }

}
