/*
 * Runs one order query off the UI thread with the filters fixed at construction, then posts code 4
 * with the returned list and the refresh view to the activity's messageHandler. The short
 * constructor asks for the first page by passing "0", and the long one takes any page number.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

/** 查询订单列表(加油卡订单)线程 */
final class QueryListThread extends Thread {
    final CardOderActivity activity;
    /**
     * Carried through so that CardOrderHandler can hand the result back to the view that started
     * the query.
     */
    private final PullToRefreshView refreshView;
    private final String searchKey;
    private final String startDate;
    private final String endDate;
    private final String cardType;
    private final String orderState;
    private final String pageNo;

    QueryListThread(CardOderActivity cardOderActivity, String searchKey2,
            String startDate2, String endDate2, String cardType2,
            String orderState2, PullToRefreshView view) {
        this(cardOderActivity, searchKey2, startDate2, endDate2, cardType2, orderState2, "0", view);
    }

    /** A further page: the page number is read from pageNoText by the caller. */
    QueryListThread(CardOderActivity cardOderActivity, String searchKey2,
            String startDate2, String endDate2, String cardType2,
            String orderState2, String pageNo2, PullToRefreshView view) {
        this.pageNo = pageNo2;
        this.activity = cardOderActivity;
        this.searchKey = searchKey2;
        this.startDate = startDate2;
        this.endDate = endDate2;
        this.cardType = cardType2;
        this.orderState = orderState2;
        this.refreshView = view;
    }

    /**
     * run reads prefCheck on this background thread when it runs, not when the thread is built.
     */
    @SuppressWarnings("unchecked")
	@Override
    public final void run() {
        // Passes the page number ("0" for the first) and the preference checkbox state along with the filters.
        List<Object> list = GasCardApi.queryCardOrder(searchKey, startDate, endDate,
                cardType, orderState, pageNo, activity.prefCheck.isChecked(), activity.messageHandler);
        // CardOrderHandler reads index 0 as the list and index 1 as the view, so this order must
        // stay.
        activity.messageHandler.sendMessage(activity.messageHandler
                .obtainMessage(
                        4,
                        new Object[] { list, refreshView }));
    }
}
