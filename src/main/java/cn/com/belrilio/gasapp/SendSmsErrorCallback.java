/*
 * Forwards SMS-send errors to messageHandler: a server failure becomes 101 with the response text
 * and an exception becomes 102, and both make MemberInfoHandler re-enable the get-code button.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class SendSmsErrorCallback implements ErrorCallback {
    private final SendSmsThread thread;

    SendSmsErrorCallback(SendSmsThread thread) {
        this.thread = thread;
    }

    @Override
    public void onFailure(int statusCode, String responseAsString) {
        // 读取服务器失败
        thread.dialog.messageHandler.sendMessage(thread.dialog.messageHandler.obtainMessage(101, responseAsString));
    }

    @Override
    public void onException(Exception e) {
        thread.dialog.messageHandler.sendMessage(thread.dialog.messageHandler.obtainMessage(102, e));
    }
}
