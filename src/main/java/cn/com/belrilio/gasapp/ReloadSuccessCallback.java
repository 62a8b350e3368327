/*
 * Posts the getGoodsInfo result from ReloadThread to the ProductDetailsDialog handler as message
 * what 0, with the result as obj.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class ReloadSuccessCallback implements ResultCallback {
    final ReloadThread owner;

    ReloadSuccessCallback(ReloadThread owner) {
        this.owner = owner;
    }

    public final void onResult(Object result) {
        owner.owner.handler.sendMessage(owner.owner.handler.obtainMessage(0, result));
    }
}
