/*
 * Sends the SMS code request off the main thread, reading GasCardApi.account, memberPhone and the
 * activity's flowType when it runs; city is the province code chosen at tap time.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SendCodeThread2 extends Thread {

    final SendCodeClickListener listener;
    private final String city;

    SendCodeThread2(SendCodeClickListener l, String c) {
        listener = l;
        city = c;
    }

    @Override
    public final void run() {
        GasCardApi.requestSmsCode(GasCardApi.account, GasCardApi.memberPhone, listener.activity.flowType, city, new SendCodeSuccessCallback(this), new SendCodeErrorCallback(this));
    }
}
