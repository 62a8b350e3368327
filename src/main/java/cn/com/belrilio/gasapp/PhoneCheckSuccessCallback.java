/*
 * Passes the phone-check response to messageHandler as message 300; MemberInfoHandler casts it to
 * String and starts registration only when it equals "2".
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class PhoneCheckSuccessCallback implements ResultCallback {
    private final PhoneCheckThread thread;

    PhoneCheckSuccessCallback(PhoneCheckThread thread) {
        this.thread = thread;
    }

    @Override
    public void onResult(Object responseData) {
        //从服务器读取成功

        Message msg = thread.handler.dialog.messageHandler.obtainMessage(300, responseData);
        thread.handler.dialog.messageHandler.sendMessage(msg);
    }
}
