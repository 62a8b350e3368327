/*
 * Passes a successful postBindCardList result to the dialog's handler as message 200, which
 * CardLossHandler turns into one inflated row per card.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardListSuccessRelay implements ResultCallback {

    final CardListLoadThread2 loadThread;

    CardListSuccessRelay(CardListLoadThread2 loadThread) {
        this.loadThread = loadThread;
    }

    @Override
    public final void onResult(Object result) {
        this.loadThread.dialog.handler.sendMessage(this.loadThread.dialog.handler
                .obtainMessage(200, result));
    }

}
