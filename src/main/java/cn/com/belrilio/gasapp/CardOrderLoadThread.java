package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Loads bound cards in the background and reports back to the dialog's handler.
 */
final class CardOrderLoadThread extends Thread {
    final WaterCardListDialog activity;

    CardOrderLoadThread(WaterCardListDialog activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {

        GasCardApi.loadBoundCards(
                new CardOrderSuccessCallback(this),
                new CardOrderErrorCallback(this));
    }
}
