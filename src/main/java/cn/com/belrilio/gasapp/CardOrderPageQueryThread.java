package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

/** 按页码查询订单列表(加油卡订单)线程，页码取自 pageNoText */
final class CardOrderPageQueryThread extends Thread {
    final CardOderActivity activity;
    private final PullToRefreshView refreshView;
    private final String searchKey;
    private final String startDate;
    private final String endDate;
    private final String cardType;
    private final String orderState;
    private final String pageNo;

    CardOrderPageQueryThread(CardOderActivity cardOderActivity, String searchKey2,
            String startDate2, String endDate2, String cardType2,
            String orderState2, String pageNo2, PullToRefreshView view) {
        this.activity = cardOderActivity;
        this.searchKey = searchKey2;
        this.startDate = startDate2;
        this.endDate = endDate2;
        this.cardType = cardType2;
        this.orderState = orderState2;
        this.pageNo = pageNo2;
        this.refreshView = view;
    }

    @SuppressWarnings("unchecked")
	@Override
    public final void run() {
        List<Object> list = GasCardApi.queryCardOrder(searchKey, startDate, endDate,
                cardType, orderState, pageNo, activity.prefCheck.isChecked(), activity.messageHandler);
        // Same message 4 {list, refreshView} as QueryListThread.
        activity.messageHandler.sendMessage(activity.messageHandler
                .obtainMessage(
                        4,
                        new Object[] { list, refreshView }));
    }
}
