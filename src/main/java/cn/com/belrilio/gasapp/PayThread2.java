/*
 * Sends PayDialog's orderId and the given value to GasCardApi.payOrder on a background thread.
 * PaySuccessCallback and PayErrorCallback2 carry the outcome back to the dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class PayThread2 extends Thread {

    final PayDialog owner;
    private final String value;

    PayThread2(PayDialog beifujinPayDialog, String value) {
        owner = beifujinPayDialog;
        this.value = value;
    }

    @Override
    public final void run() {
        GasCardApi.payOrder(owner.orderId, value, new PaySuccessCallback(this),
                new PayErrorCallback2(this));
    }
}
