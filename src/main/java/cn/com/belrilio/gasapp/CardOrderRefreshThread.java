/*
 * Thread that re-requests the bound-card list. It uses the refresh callbacks, so success reaches
 * the dialog's handler as code 200 and errors arrive under their own code or 202.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardOrderRefreshThread extends Thread {
    final BindCardDialog activity;

    CardOrderRefreshThread(BindCardDialog activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {

        GasCardApi.postBindCardList(
                new CardOrderRefreshSuccessCallback(this),
                new CardOrderRefreshErrorCallback(this));
    }
}
