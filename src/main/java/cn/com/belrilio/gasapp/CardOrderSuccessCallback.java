/*
 * Success callback for CardOrderLoadThread. It passes the API's result object to the dialog's
 * handler as code 200, to be handled on that handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardOrderSuccessCallback implements
    ResultCallback {
final CardOrderLoadThread thread;

CardOrderSuccessCallback(CardOrderLoadThread thread) {
    this.thread = thread;
}

@Override
public final void onResult(Object params) {
    thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(200, params));
}
}
