/*
 * Handles a pull-up on the order list by ending the footer animation at once and asking the
 * activity to query orders again for that view.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;

/** 加油卡页脚刷新监听器 */
final class CardFooterRefreshListener implements
        PullToRefreshView.OnFooterRefreshListener {
    final CardOderActivity activity;

    CardFooterRefreshListener(CardOderActivity cardOderActivity) {
        this.activity = cardOderActivity;
    }

    public final void onFooterRefresh(PullToRefreshView v) {
        v.getTag();
        v.onFooterRefreshComplete();
        // CardOrderHandler's code 4 checks this flag, dismisses loadingDialog and clears it.
        activity.headerRefreshing = true;
        activity.queryCardOrders(v);
    }
}
