/*
 * Error callback for CardOrderRefreshThread. A server failure reaches the dialog's handler under
 * the server's code with the message text; an exception arrives under code 202.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardOrderRefreshErrorCallback implements
    ErrorCallback {
final CardOrderRefreshThread thread;

CardOrderRefreshErrorCallback(CardOrderRefreshThread thread) {
    this.thread = thread;
}

@Override
public final void onFailure(int code, String message) {
    thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(code, message));
}

@Override
public final void onException(Exception e) {
    thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(202, e));
}
}
