/*
 * Worker thread that requests the bound-card list off the UI thread. Its callbacks post the
 * outcome back through the dialog's handler as Messages.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardListLoadThread extends Thread {
    final CardListHandler handler;

    CardListLoadThread(CardListHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void run() {

        GasCardApi.postBindCardList(
                new CardListSuccessCallback2(this),
                new CardListErrorCallback2(this));
    }
}
