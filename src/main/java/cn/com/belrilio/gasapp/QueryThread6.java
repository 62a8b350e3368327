/*
 * Queries the status of PayDialog's orderId on a background thread. QuerySuccessCallback4 and
 * QueryErrorCallback4 report the outcome.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryThread6 extends Thread {

    final PayDialog owner;

    QueryThread6(PayDialog beifujinPayDialog) {
        owner = beifujinPayDialog;
    }

    @Override
    public final void run() {
        GasCardApi.queryOrderStatus(owner.orderId, new QuerySuccessCallback4(this),
                new QueryErrorCallback4(this));
    }
}
