/*
 * Sends the dialog's code field to GasCardApi.sendSmsCode off the UI thread, with replies reaching
 * messageHandler through the VerifyCode callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

//校验短信验证码
final class VerifyCodeThread extends Thread{
    final MemberInfoDialog dialog;

    VerifyCodeThread(MemberInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        GasCardApi.sendSmsCode(dialog.code, new VerifyCodeSuccessCallback(this),
                new VerifyCodeErrorCallback(this));
    }
}
