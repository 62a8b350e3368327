/*
 * Background thread that requests the bound-card list for the dialog. It routes the result to the
 * dialog's handler through CardOrderSuccessCallback and CardOrderErrorCallback.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardOrderLoadThread extends Thread {
    final BindCardDialog activity;

    CardOrderLoadThread(BindCardDialog activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {

        GasCardApi.postBindCardList(
                new CardOrderSuccessCallback(this),
                new CardOrderErrorCallback(this));
    }
}
