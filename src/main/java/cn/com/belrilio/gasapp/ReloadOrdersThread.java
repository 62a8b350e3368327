/*
 * Re-fetches the cart's order item list off the UI thread, reporting through the Reload callbacks,
 * which send the same codes as the initial load.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ReloadOrdersThread extends Thread {
    final ShoppingCartDialog owner;

    ReloadOrdersThread(ShoppingCartDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        GasCardApi.postShowOrderItemList(new ReloadSuccessCallback2(this), new ReloadErrorCallback2(this));
    }
}
