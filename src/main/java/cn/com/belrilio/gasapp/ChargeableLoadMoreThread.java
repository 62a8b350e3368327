package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

/**
 * Loads the next page of the chargeable card order query off the UI thread and posts the result
 * as message 4, like LoadListThread2 but with the page number instead of "0".
 */
final class ChargeableLoadMoreThread extends Thread {
    final ChargeableCardOderActivity activity;
    private final String cardNumber;
    private final String beginDate;
    private final String endDate;
    private final String orderNo;
    private final String number;
    private final String rechargeableCardNo;
    private final String pageNo;
    private final PullToRefreshView refreshView;

    ChargeableLoadMoreThread(ChargeableCardOderActivity activity, String cardNumber, String beginDate, String endDate, String orderNo, String number, String rechargeableCardNo, String pageNo, PullToRefreshView refreshView) {
        this.activity = activity;
        this.cardNumber = cardNumber;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.orderNo = orderNo;
        this.number = number;
        this.rechargeableCardNo = rechargeableCardNo;
        this.pageNo = pageNo;
        this.refreshView = refreshView;
    }

    @Override
    public final void run() {
        List cardOrderBeans = GasCardApi.getBuyCzkList(cardNumber, beginDate, endDate, orderNo, number, rechargeableCardNo, pageNo, activity.handler4);
        // OrderMessageHandler2 reads index 0 as the List and index 1 as the view; keep this order.
        activity.handler4.sendMessage(activity.handler4.obtainMessage(4, new Object[] { cardOrderBeans, refreshView }));
    }
}
