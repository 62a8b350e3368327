/*
 * Handles pull-down on the order list by rerunning the activity's initHistoryTabs, the same step
 * OrderMessageHandler2 takes for message 0.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnHeaderRefreshListener;

final class HeaderRefreshListener8 implements OnHeaderRefreshListener {

    final ChargeableCardOderActivity activity;

    HeaderRefreshListener8(ChargeableCardOderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHeaderRefresh(PullToRefreshView view) {

        activity.initHistoryTabs();
    }

}
