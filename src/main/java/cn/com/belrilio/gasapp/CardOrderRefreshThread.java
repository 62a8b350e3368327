package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Reloads bound cards in the background; results reach the dialog's handler as 200.
 */
final class CardOrderRefreshThread extends Thread {
    final WaterCardListDialog activity;

    CardOrderRefreshThread(WaterCardListDialog activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {

        GasCardApi.loadBoundCards(
                new CardOrderRefreshSuccessCallback(this),
                new CardOrderRefreshErrorCallback(this));
    }
}
