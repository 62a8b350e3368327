/*
 * Error callback for CardOrderLoadThread. A server failure goes to the dialog's handler with the
 * server's own code as what and the message as obj; any exception goes as code 202.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardOrderErrorCallback implements
    ErrorCallback {
final CardOrderLoadThread thread;

CardOrderErrorCallback(CardOrderLoadThread thread) {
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
