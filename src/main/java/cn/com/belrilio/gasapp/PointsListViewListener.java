/*
 * XListView listener for AvailablePointDialog whose refresh and load-more callbacks do nothing, so
 * list gestures start no loading.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.widget.XListView;

final class PointsListViewListener implements XListView.IXListViewListener {
    final AvailablePointDialog dialog;

    PointsListViewListener(AvailablePointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onLoadMore() {

    }

    @Override
    public final void onRefresh() {

    }
}
