package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.PullToRefreshView;

/**
 * Pulling the footer up loads the next batch.
 */
final class FooterRefreshListener6 implements PullToRefreshView.OnFooterRefreshListener {

    final BeifujinQueryDialog owner;

    FooterRefreshListener6(BeifujinQueryDialog beifujinQueryDialog) {
        owner = beifujinQueryDialog;
    }

    @Override
    public final void onFooterRefresh(PullToRefreshView view) {
        view.getTag();
        // The footer is closed before loadMoreRecords is called, not when data arrives.
        view.onFooterRefreshComplete();
        owner.loadMoreRecords(view);
    }
}
