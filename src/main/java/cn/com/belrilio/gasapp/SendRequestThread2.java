/*
 * Calls GasCardApi.createQRCode with the current card's number on a background thread.
 * SendRequestSuccessCallback and SendRequestErrorCallback report back through PayDialog's
 * statusHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SendRequestThread2 extends Thread {

    final PayDialog owner;

    SendRequestThread2(PayDialog beifujinPayDialog) {
        owner = beifujinPayDialog;
    }

    @Override
    public final void run() {
        GasCardApi.createQRCode(GasCardApi.currentCard.cardNo, new SendRequestSuccessCallback(this),
                new SendRequestErrorCallback(this));
    }
}
