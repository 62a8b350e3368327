/*
 * Background thread that calls GasCardApi.getGoodsInfo with the owning dialog's pendingKey and
 * provinceCode, reporting through the PageLoad callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class PageLoadThread extends Thread {

    final ProductDetailsDialog owner;

    PageLoadThread(ProductDetailsDialog ProductDetailsDialog) {
        this.owner = ProductDetailsDialog;
    }

    public final void run() {
        GasCardApi.getGoodsInfo(new PageLoadSuccessCallback(this), new PageLoadErrorCallback(this), owner.pendingKey, owner.provinceCode);
    }
}
