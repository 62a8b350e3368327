/*
 * Handles a pull-down on the order list by showing the activity's loading layout and rebuilding
 * its date tabs, the same step CardOrderHandler takes for code 0.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.widget.PullToRefreshView;

/** 加油卡列表页头刷新监听器 */
final class CardHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {
    final CardOderActivity activity;

    CardHeaderRefreshListener(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void onHeaderRefresh(PullToRefreshView view) {
        activity.loadingLayout.setVisibility(View.VISIBLE);
        activity.initDateTabs();
    }
}
