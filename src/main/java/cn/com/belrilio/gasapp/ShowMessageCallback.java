package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class ShowMessageCallback implements ErrorCallback {
    final QueryThread8 owner;

    ShowMessageCallback(QueryThread8 queryThread8) {
        owner = queryThread8;
    }

    @Override
    public final void onFailure(int code, String message) {
        // The failure code is used directly as the message's what, with the text as its object.
        owner.owner.owner.handler.sendMessage(owner.owner.owner.handler.obtainMessage(code, message));
    }

    @Override
    public final void onException(Exception exception) {
        // Exceptions post 44 with no object attached.
        owner.owner.owner.handler.sendEmptyMessage(44);
    }
}
