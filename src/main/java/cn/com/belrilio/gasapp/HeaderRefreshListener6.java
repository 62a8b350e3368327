/*
 * Pulling down the header of a PullToRefreshView makes BeifujinQueryDialog rebuild its tabs
 * through initTabs; the passed view is not used.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;

final class HeaderRefreshListener6 implements PullToRefreshView.OnHeaderRefreshListener {

    final BeifujinQueryDialog owner;

    HeaderRefreshListener6(BeifujinQueryDialog beifujinQueryDialog) {
        owner = beifujinQueryDialog;
    }

    @Override
    public final void onHeaderRefresh(PullToRefreshView view) {
        owner.initTabs();
    }
}
