/*
 * Error callback for OrderDetailLoadThread. It reaches the activity's handler18 through the
 * thread's handler and posts a server failure under its own code with the text, or an exception
 * under code 102.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class OrderDetailErrorCallback implements
        ErrorCallback {
    final OrderDetailLoadThread thread;

    OrderDetailErrorCallback(OrderDetailLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onFailure(int code, String message) {
        thread.handler.activity.handler18.sendMessage(thread.handler.activity.handler18.obtainMessage(code, message));
    }

    @Override
    public final void onException(Exception e) {
        thread.handler.activity.handler18.sendMessage(thread.handler.activity.handler18.obtainMessage(102, e));
    }
}
