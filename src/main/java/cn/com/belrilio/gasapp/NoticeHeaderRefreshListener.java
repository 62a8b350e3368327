/*
 * Reloads the bulletin list when it is pulled down. With a network it closes the header at once,
 * labelled with the current local time, then sets replaceOnLoad so old rows are cleared, shows the
 * loading view and starts NoticeHeaderLoadThread. Without a network it only shows a toast and
 * closes the header.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.Date;

final class NoticeHeaderRefreshListener
        implements PullToRefreshView.OnHeaderRefreshListener
{
    final NoticeListDialog owner;

    NoticeHeaderRefreshListener(NoticeListDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onHeaderRefresh(PullToRefreshView refreshView)
    {
        if (!NetworkUtils.isNetworkAvailable(this.owner.context)) {
            this.owner.showToast(R.string.net_no);
            refreshView.onHeaderRefreshComplete();
            return;
        }
        refreshView.onHeaderRefreshComplete("更新于:" + new Date().toLocaleString());
        this.owner.replaceOnLoad = true;
        this.owner.loadingView.setVisibility(View.VISIBLE);
        new NoticeHeaderLoadThread(this, refreshView).start();
    }
}
