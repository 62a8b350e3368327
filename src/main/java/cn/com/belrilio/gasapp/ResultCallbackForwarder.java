/*
 * Error callback for FetchMoneyThread that reaches a handler through three owner links. It drops
 * the failure code and posts the text as 301, and exceptions as 302.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ResultCallbackForwarder implements
    ErrorCallback {
final FetchMoneyThread owner;

ResultCallbackForwarder(FetchMoneyThread fetchmoneythread) {
    owner = fetchmoneythread;
}

@Override
public final void onFailure(int code, String message) {
    owner.owner.owner.handler.sendMessage(owner.owner.owner.handler.obtainMessage(301, message));
}

@Override
public final void onException(Exception e) {
    owner.owner.owner.handler.sendMessage(owner.owner.owner.handler.obtainMessage(302, e));
}
}
