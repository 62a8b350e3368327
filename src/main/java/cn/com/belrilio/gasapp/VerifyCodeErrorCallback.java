/*
 * Forwards code-verification errors to messageHandler: a server failure uses its status code as
 * the message code with the response text, and an exception becomes 202.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class VerifyCodeErrorCallback implements ErrorCallback {
    private final VerifyCodeThread thread;

    VerifyCodeErrorCallback(VerifyCodeThread thread) {
        this.thread = thread;
    }

    @Override
    public void onFailure(int statusCode, String responseAsString) {
        // With the status as the message code, a 201 from the server shows its text through
        // MemberInfoHandler.
        thread.dialog.messageHandler.sendMessage(thread.dialog.messageHandler.obtainMessage(statusCode,
                responseAsString));
    }

    @Override
    public void onException(Exception e) {
        thread.dialog.messageHandler.sendMessage(thread.dialog.messageHandler.obtainMessage(202, e));
    }
}
