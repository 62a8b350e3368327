/*
 * Fetches the cart's order item list off the UI thread; the result returns through the LoadOrders
 * callbacks to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadOrdersThread extends Thread {
    final ShoppingCartDialog owner;

    LoadOrdersThread(ShoppingCartDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        GasCardApi.postShowOrderItemList(new LoadOrdersSuccessCallback(this),
                new LoadOrdersErrorCallback(this));
    }
}
