/*
 * Error callback that forwards a failure's text as code 43, or an exception as code 44, to the
 * handler reached through its owner's owners; the failure code itself is dropped.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ShowMessageCallback implements ErrorCallback {
    final QueryThread8 owner;

    ShowMessageCallback(QueryThread8 queryThread8) {
        owner = queryThread8;
    }

    @Override
    public final void onFailure(int code, String message) {
        owner.owner.owner.handler.sendMessage(owner.owner.owner.handler.obtainMessage(43, message));
    }

    @Override
    public final void onException(Exception exception) {
        owner.owner.owner.handler.sendMessage(owner.owner.owner.handler.obtainMessage(44, exception));
    }
}
