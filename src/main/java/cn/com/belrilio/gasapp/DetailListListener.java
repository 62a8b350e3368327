/*
 * Load-more listener for the IntegralDetailDialog list. Each load-more request copies the page
 * number kept in GasCardApi.marketPageNo into the dialog and, when the network is available,
 * starts a DetailLoadMoreThread for that page. Pull-to-refresh does nothing.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView.IXListViewListener;

final class DetailListListener implements IXListViewListener {
    final IntegralDetailDialog owner;

    DetailListListener(IntegralDetailDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        // DetailMessageHandler later parses pageIndex to choose between appending and replacing
        // rows, so it is set before the thread starts.
        this.owner.pageIndex = GasCardApi.marketPageNo;
        // Offline, an alert shows, the footer stops loading and no request is made.
        if(!NetworkUtils.isNetworkAvailable(this.owner.context)) {
            String noNet = this.owner.context.getResources().getString(R.string.net_no);
            String confirm = this.owner.context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(this.owner.context, noNet, confirm);
            this.owner.listView.stopLoadMore();
        } else {
            (new DetailLoadMoreThread(this)).start();
        }

    }
}
