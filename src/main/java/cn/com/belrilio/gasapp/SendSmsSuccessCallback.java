/*
 * A successful SMS send is reported as empty message 0, which sets codeSent and shows a success
 * toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class SendSmsSuccessCallback implements ResultCallback {
    private final SendSmsThread thread;

    SendSmsSuccessCallback(SendSmsThread thread) {
        this.thread = thread;
    }

    @Override
    public void onResult(Object responseData) {
        //从服务器读取成功
        thread.dialog.messageHandler.sendEmptyMessage(0);
    }
}
