/*
 * A successful registration sends empty message 100, which makes MemberInfoHandler clear the
 * settings, close the dialog and reload member info.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class RegisterSuccessCallback implements ResultCallback {
    private final RegisterThread handler;

    RegisterSuccessCallback(RegisterThread handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(Object responseData) {
        handler.handler.dialog.messageHandler.sendEmptyMessage(100);
    }
}
