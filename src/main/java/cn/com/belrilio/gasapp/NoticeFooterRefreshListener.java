/*
 * Loads more bulletins when the list is pulled up. The footer spinner is closed at once and the
 * dialog's own loading view shows progress instead. Loading starts only when there is a network
 * and a non-empty nextCursor; otherwise a toast explains why.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;

final class NoticeFooterRefreshListener
        implements PullToRefreshView.OnFooterRefreshListener
{
    final NoticeListDialog owner;

    NoticeFooterRefreshListener(NoticeListDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onFooterRefresh(PullToRefreshView refreshView)
    {
        refreshView.onFooterRefreshComplete();
        if (!NetworkUtils.isNetworkAvailable(this.owner.context)) {
            this.owner.showToast(R.string.net_no);
            return;
        }
        this.owner.loadingView.setVisibility(View.VISIBLE);
        // false makes NoticeMessageHandler append the next page below the existing rows instead of
        // clearing them.
        this.owner.replaceOnLoad = false;
        if ((this.owner.nextCursor != null) && (!"".equals(this.owner.nextCursor))) {
            new NoticeFooterLoadThread(this, refreshView).start();
            return;
        }
        // No cursor means no further page, so the loading view is hidden again right away.
        this.owner.loadingView.setVisibility(View.GONE);
        this.owner.showToast(R.string.no_more_data);
    }
}
