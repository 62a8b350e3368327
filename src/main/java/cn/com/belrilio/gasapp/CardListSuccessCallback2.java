/*
 * Posts the bound-card result, whatever object the API passes, as code 200 to the dialog's
 * handler, so it is processed on that handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardListSuccessCallback2 implements
    ResultCallback {
final CardListLoadThread thread;

CardListSuccessCallback2(CardListLoadThread thread) {
    this.thread = thread;
}

@Override
public final void onResult(Object params) {
    thread.handler.dialog.handler.sendMessage(thread.handler.dialog.handler.obtainMessage(200, params));
}
}
