/*
 * Background thread that looks up one card order by the activity's tradeNo, read when the thread
 * runs, and passes messageHandler so the API can report back.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/** 查询加油卡订单(根据交易号)线程 */
final class LoadDataThread3 extends Thread {
    final CardOderActivity activity;

    LoadDataThread3(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void run() {
        GasCardApi.selectCardOrder(activity.tradeNo, activity.messageHandler);
    }
}
