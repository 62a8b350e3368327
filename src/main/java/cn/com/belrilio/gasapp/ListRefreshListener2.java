/*
 * Answers pull-to-refresh and load-more on the cart list without fetching anything: each pull only
 * ends its animation one second later, through the owner's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.XListView;

final class ListRefreshListener2 implements XListView.IXListViewListener {
    final ShoppingCartDialog owner;

    ListRefreshListener2(ShoppingCartDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        owner.handler.postDelayed(new StopLoadMoreTask(this), 1000L);
    }

    @Override
    public final void onRefresh() {
        owner.handler.postDelayed(new StopRefreshTask(this), 1000L);
    }
}
