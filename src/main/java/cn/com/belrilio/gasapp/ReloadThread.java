/*
 * Background thread that requests goods info for the owning dialog's pendingKey and provinceCode,
 * reporting through the Reload callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ReloadThread extends Thread {

    final ProductDetailsDialog owner;

    ReloadThread(ProductDetailsDialog ProductDetailsDialog) {
        this.owner = ProductDetailsDialog;
    }

    public final void run() {
        GasCardApi.getGoodsInfo(new ReloadSuccessCallback(this), new ReloadErrorCallback(this), owner.pendingKey, owner.provinceCode);
    }
}
