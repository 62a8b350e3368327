/*
 * Load-more listener for the IntegralGainRecordDialog list. Each request copies
 * GasCardApi.marketPageNo into the dialog's pageIndex and, when the network is available, starts a
 * GainRecordLoadMoreThread. Refresh is a no-op.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.widget.XListView.IXListViewListener;

final class GainRecordListListener implements IXListViewListener {
    final IntegralGainRecordDialog owner;

    GainRecordListListener(IntegralGainRecordDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        // GainRecordHandler compares this pageIndex with 1 to choose between appending and
        // replacing, so it is set before the request starts.
        this.owner.pageIndex = GasCardApi.marketPageNo;
        // Offline, an alert shows and the footer stops loading.
        if(!NetworkUtils.isNetworkAvailable(this.owner.context)) {
            String noNet = this.owner.context.getResources().getString(R.string.net_no);
            String confirm = this.owner.context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(this.owner.context, noNet, confirm);
            this.owner.listView.stopLoadMore();
        } else {
            (new GainRecordLoadMoreThread(this)).start();
        }

    }
}
