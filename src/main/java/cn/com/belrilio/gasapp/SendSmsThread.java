/*
 * Requests a verification SMS for dialog.phone off the UI thread; results arrive through
 * SendSmsSuccessCallback and SendSmsErrorCallback.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

//向服务端请求发送验证码线程
final class SendSmsThread extends Thread {
    final MemberInfoDialog dialog;

    SendSmsThread(MemberInfoDialog dialog) {
        this.dialog = dialog;
    }

    public void run() {
        GasCardApi.requestVerifyCode(dialog.phone, new SendSmsSuccessCallback(this),
                new SendSmsErrorCallback(this));
    }
}
