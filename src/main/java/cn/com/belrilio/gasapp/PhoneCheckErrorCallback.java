/*
 * Forwards phone-check errors to the dialog's messageHandler: a server failure becomes message 301
 * with the response text, and an exception becomes 202 carrying the Exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class PhoneCheckErrorCallback implements ErrorCallback {
    private final PhoneCheckThread thread;

    PhoneCheckErrorCallback(PhoneCheckThread thread) {
        this.thread = thread;
    }

    @Override
    public void onFailure(int statusCode, String responseAsString) {
        // 读取服务器失败
        thread.handler.dialog.messageHandler.sendMessage(thread.handler.dialog.messageHandler.obtainMessage(301,
                responseAsString));
    }

    @Override
    public void onException(Exception e) {
        // MemberInfoHandler turns this Exception into a readable message through ErrorMessages.
        thread.handler.dialog.messageHandler.sendMessage(thread.handler.dialog.messageHandler.obtainMessage(202, e));
    }
}
