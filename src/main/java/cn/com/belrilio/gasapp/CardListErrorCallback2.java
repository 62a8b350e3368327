/*
 * Forwards bind-card-list errors to the dialog's handler. A server failure is posted with its own
 * code as the message what and the text as obj; an exception is posted under code 202.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardListErrorCallback2 implements
    ErrorCallback {
final CardListLoadThread thread;

CardListErrorCallback2(CardListLoadThread thread) {
    this.thread = thread;
}

@Override
public final void onFailure(int code, String message) {
    thread.handler.dialog.handler.sendMessage(thread.handler.dialog.handler.obtainMessage(code, message));
}

@Override
public final void onException(Exception e) {
    thread.handler.dialog.handler.sendMessage(thread.handler.dialog.handler.obtainMessage(202, e));
}
}
