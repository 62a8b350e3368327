/*
 * Worker thread that fetches one page of chargeable card orders through GasCardApi.getBuyCzkList,
 * using card number, date range, station, product, keyword and page filters. When the call returns
 * it clears the activity's hasMoreData and posts message 4 to handler4. That message carries the
 * list and the PullToRefreshView that OrderMessageHandler2 uses to show the page.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class LoadListThread2 extends Thread {
    final ChargeableCardOderActivity activity;
    private final String cardNumber;
    private final String beginDate;
    private final String endDate;
    private final String stationCode;
    private final String productCode;
    private final String keyword;
    private final PullToRefreshView refreshView;
    /**
     * Page to request, as a string; the short constructor supplies "0".
     */
    private final String pageNo;

    LoadListThread2(ChargeableCardOderActivity activity, String cardNumber, String beginDate, String endDate, String stationCode, String productCode, String selectedState, PullToRefreshView refreshView) {
        // Requests page "0" and otherwise behaves like the full constructor.
        this(activity, cardNumber, beginDate, endDate, stationCode, productCode, selectedState, "0", refreshView);
    }

    /** A further page: the page number is read from savePageNoView by the caller. */
    LoadListThread2(ChargeableCardOderActivity activity, String cardNumber, String beginDate, String endDate, String stationCode, String productCode, String selectedState, String pageNo, PullToRefreshView refreshView) {
        this.pageNo = pageNo;
        this.activity = activity;
        this.cardNumber = cardNumber;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.stationCode = stationCode;
        this.productCode = productCode;
        // The selectedState argument is stored as keyword and passed in the keyword position of
        // getBuyCzkList.
        this.keyword = selectedState;
        this.refreshView = refreshView;
    }

    @Override
    public final void run() {
        // The network call runs on this worker thread rather than the UI thread; handler4 is
        // passed into the call as well.
        List cardOrderBeans = GasCardApi.getBuyCzkList(cardNumber, beginDate, endDate, stationCode, productCode, keyword, pageNo, activity.handler4);
        // Cleared after the call returns and before the result is posted; OrderMessageHandler2
        // sets it back to true only for the out-of-range reply.
        activity.hasMoreData = false;
        // Message 4 carries {list, refreshView} in that order to match the casts in
        // OrderMessageHandler2; the list is sent as returned, even if it is null.
        activity.handler4.sendMessage(activity.handler4.obtainMessage(4, new Object[] { cardOrderBeans, refreshView }));
    }

}
