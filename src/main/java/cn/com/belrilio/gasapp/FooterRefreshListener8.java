/*
 * Handles pull-up on the order list by ending the footer refresh and asking the activity for the
 * next page.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;
import cn.com.belrilio.widget.PullToRefreshView.OnFooterRefreshListener;

final class FooterRefreshListener8 implements OnFooterRefreshListener {

    final ChargeableCardOderActivity activity;

    FooterRefreshListener8(ChargeableCardOderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFooterRefresh(PullToRefreshView view) {
        view.getTag();
        // The footer refresh is marked complete before loadNextPage is called, not when the next
        // page arrives.
        view.onFooterRefreshComplete();
        activity.loadNextPage(view);
    }

}
