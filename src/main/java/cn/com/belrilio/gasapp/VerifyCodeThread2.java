/*
 * Runs checkSmsCode off the main thread with the string captured at tap time, and reports back
 * only through the two callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class VerifyCodeThread2 extends Thread {

    final VerifyCodeClickListener listener;
    private final String phone;

    VerifyCodeThread2(VerifyCodeClickListener l, String p) {
        listener = l;
        phone = p;
    }

    @Override
    public final void run() {
        GasCardApi.checkSmsCode(phone, new VerifyCodeSuccessCallback2(this), new VerifyCodeErrorCallback2(this));
    }
}
