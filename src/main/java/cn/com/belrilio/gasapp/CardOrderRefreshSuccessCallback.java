/*
 * Success callback for CardOrderRefreshThread. It posts whatever result object the API returns to
 * the dialog's handler as code 200.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardOrderRefreshSuccessCallback implements
    ResultCallback {
final CardOrderRefreshThread thread;

CardOrderRefreshSuccessCallback(CardOrderRefreshThread thread) {
    this.thread = thread;
}

@Override
public final void onResult(Object params) {
    thread.activity.handler.sendMessage(thread.activity.handler.obtainMessage(200, params));
}
}
