/*
 * A verified SMS code is reported as empty message 200, which makes MemberInfoHandler check the
 * phone number next.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class VerifyCodeSuccessCallback implements ResultCallback {
    private final VerifyCodeThread thread;

    VerifyCodeSuccessCallback(VerifyCodeThread thread) {
        this.thread = thread;
    }

    @Override
    public void onResult(Object responseData) {
        thread.dialog.messageHandler.sendEmptyMessage(200);
    }
}
